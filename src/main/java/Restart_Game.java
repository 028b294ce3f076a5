import greenfoot.Greenfoot;

/**
 * Flashing button on the final win screen; clicking builds a new MyWorld and returns to the menu.
 */
public class Restart_Game extends Extra
{
    private int switcher = 1;
    private int delay = 25;
    
    public void act()
    {
        if(Greenfoot.mouseClicked(this))
        {
            Greenfoot.setWorld(new MyWorld());
        }
        switch_image();
    }
    
    /**
     * switcher starts at 1, so the first swap after 25 acts blanks the button; a full cycle takes
     * 50 acts.
     */
    private void switch_image()
    {
        /**
         * This method will cycle between image transparency and non->transparency.
         */
        if(delay > 0) //check if there is delay
        {
            delay--;
            if(delay == 0) // the delay has passed
            {
               
                if(switcher == 0)  // makes image non transparent
                {
                    
                    this.setImage("Restart_Game.png");
                    switcher = 1;
                }
                else if(switcher == 1)  // makes the image transparent
                {
                    this.setImage("Blank.png");
                    this.turnTransparent();
                    switcher = 0;
                }
                
                delay = 25; 
            }
        }
    }
}
