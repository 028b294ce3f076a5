import greenfoot.Greenfoot;

/**
 * Flashing button offered after the pc loses on level 1.
 */
public class Next_Level extends Extra
{
    private int switcher = 1;
    private int delay = 25;
    
    private GM gm;
    
    public Next_Level(GM gM)
    {
       this.gm= gM;
    }
    
    public void act()
    {
        switch_image();
        if(Greenfoot.mouseClicked(this))
        {
            // reset runs first, while this button is still in the world; after removeObject
            // getWorld returns null, so nothing may follow.
            gm.reset();
            getWorld().removeObject(this);
        }
    }
    
    /**
     * Flashes every 25 acts, starting on the blank image because switcher starts at 1.
     */
    private void switch_image() // This method makes the button flash
    {
        if(delay > 0) //check if there is delay
        {
            delay--;
            if(delay == 0) // the delay has passed
            {
               
                if(switcher == 0)  // makes image non transparent
                {
                    
                    this.setImage("Buttonn.png");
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
