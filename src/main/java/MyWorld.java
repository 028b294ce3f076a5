/*
 * Builds the 1023 by 535 title screen with one-pixel cells: an animated background, the
 * Free_Version banner and four Start_Up menu items. Each Start_Up gets the same Free_Version so
 * that Play can remove it. Retry, Restart_Game and Back come back here by creating a new MyWorld.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class MyWorld extends World
{

    /**
     * Constructor for objects of class MyWorld.
     * 
     */
    public MyWorld()
    {    
        super(1023, 535, 1); 
        prepare();
    }
    
    private void prepare()
    {
       
        
        // Greenfoot.start begins running act cycles, and System.gc only requests garbage
        // collection of the previous world's objects.
        Greenfoot.start();
        System.gc();
        
       
        
        Background background = new Background("Background.gif");
        addObject(background,512,267);
        
        Free_Version free_version = new Free_Version();
        addObject(free_version, 133, 156);
        
        Start_Up start_up  = new Start_Up(Start_Up.Type.LOGO,free_version);
        addObject(start_up, 136, 72);
        
        Start_Up start_up2  = new Start_Up(Start_Up.Type.PLAY, free_version);
        addObject(start_up2, 137,198);
        
        Start_Up start_up3  = new Start_Up(Start_Up.Type.RAWSQ, free_version);
        addObject(start_up3, 125, 282);
        
        Start_Up start_up4  = new Start_Up(Start_Up.Type.HTP, free_version);
        addObject(start_up4, 130, 251);
        
    }
}
