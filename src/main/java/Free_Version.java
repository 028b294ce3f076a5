/**
 * Alternates two images every 25 acts; the first swap, at act 25, shows Free_Version2.png.
 */
public class Free_Version extends Extra
{
    private int switcher = 1;
    private int delay = 25;
    
    public void act()
    {
        switch_image();
    }
    
    
    private void switch_image() // This method alternates between the two images
    {
        if(delay > 0) //check if there is delay
        {
            delay--;
            if(delay == 0) // the delay has passed
            {
               
                if(switcher == 0)  // shows the first image
                {
                    
                    this.setImage("Free_Version.png");
                    switcher = 1;
                }
                else if(switcher == 1)  // shows the second image
                {
                    this.setImage("Free_Version2.png");
                    switcher = 0;
                }
                
                // Rearming keeps delay positive, so the alternation repeats for as long as this
                // acts.
                delay = 25; 
            }
        }
    }
}
