/*
 * Shows an end-of-round graphic chosen by Type, whose image file name is the constant's string. A
 * KO graphic stays still and calls turnTransparent once added. A RETRY graphic flashes and, when
 * clicked, replaces the whole game with a fresh MyWorld menu.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class End_Game extends Extra
{
    public enum Type
    {
        KO("Ko.png"),
        RETRY("Retry.png");
        
        private String image;
        
        private Type(String image)
        {
            this.image = image;
        }
    }
    
    private Type type;
    
    private int switcher = 1;
    private int delay = 25;
    
    public End_Game(Type t)
    {
        this.type = t;
        this.setImage(this.type.image);
    }
    
    public void addedToWorld(World w)
    {
        // Only KO needs setup once placed; RETRY gets its look from switch_image.
        switch(this.type)
        {
          case KO:
              this.turnTransparent();
              break;
        }
    }
    
    
    public void act()
    {
        switch(this.type)
        {
            case RETRY:
                if(Greenfoot.mouseClicked(this) )
                {
                    // The new MyWorld drops this world with its GM and fighters, and the next
                    // match's Player constructors reset the shared fight state.
                    Greenfoot.setWorld(new MyWorld());
                }
                switch_image();
                break;
                
            case KO:
                break;
        }
    }
    
    /**
     * delay counts 25 acts down to 0 and then swaps between Retry.png and Blank.png, so each image
     * stays up 25 acts and a full flash takes 50; because switcher starts at 1, the first swap
     * hides the button.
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
                    
                    this.setImage("Retry.png");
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
