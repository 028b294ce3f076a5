/*
 * Builds the title menu items: LOGO and RAWSQ only show their image, PLAY flashes and starts a
 * match, and HTP opens the how-to-play overlay. Clicking Play sets a static flag that makes each
 * Start_Up remove itself on its next act, removes the banner and adds the GM that runs the match.
 */
import greenfoot.Greenfoot;

public class Start_Up extends Extra
{
    public enum Type
    {
        LOGO("Logo.png"),
        PLAY("Play.png"),
        RAWSQ("Rawsq.png"),
        HTP("How To Play.png");
        
        private String image;
        
        private Type(String image)
        {
            this.image = image;
        }
    }
    
    
    private Type type;
    
    private int switcher = 1;
    private int delay = 25;
    
    /**
     * Static, so one click on Play clears the whole menu, including the LOGO, RAWSQ and HTP items.
     */
    private static boolean remove_object = false;
    
    private GM gm;
    
    private Free_Version free_version;
    
    private HTP htp;
    
    public Start_Up(Type t, Free_Version fv )
    {
        this.type = t;
        this.free_version = fv;
        this.setImage(this.type.image);
        // The flag is still true from the last Play click when a new MyWorld builds fresh items,
        // so the constructor clears it.
        this.remove_object = false;
    }
    
    public void act()
    {
        switch (this.type)
        {
            case PLAY:
                this.switch_image();
                this.check_play_clicked();
                break;
                
            case HTP:
                if(Greenfoot.mouseClicked(this))
                {
                    this.add_htp();
                }
                break;
                
            case LOGO:
                break;
        }
        // Checked after the switch, so the clicked Play item removes itself in the same act, while
        // the others go on their own next act.
        if(this.remove_object)
        {
            this.getWorld().removeObject(this);
        }
    }
    
    
    
    /**
     * Flashes between Play.png and Blank.png, 25 acts each.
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
                    
                    this.setImage("Play.png");
                    switcher = 1;
                }
                else if(switcher == 1)  // makes the image transparent
                {
                    this.setImage("Blank.png");
                    switcher = 0;
                }
                
                delay = 25; 
            }
        }
    }
    
    private void check_play_clicked()
    {
        if(Greenfoot.mouseClicked(this))
        {
            this.remove_object = true;
            this.getWorld().removeObject(this.free_version);
            // addObject runs GM.addedToWorld at once, so the fighters and bars exist before
            // playing is set below.
            gm  = new GM();
            this.getWorld().addObject(this.gm, 938,485);
            gm.playing = true;
           
        }
            
    }
    
    private void add_htp()
    {
        htp = new HTP(HTP.Type.BLOCK);
        this.getWorld().addObject(this.htp, 119, 150);
        htp = new HTP(HTP.Type.TRANS);
        this.getWorld().addObject(this.htp, 512, 267);
        htp = new HTP(HTP.Type.HtP);
        this.getWorld().addObject(this.htp, 512, 267);
        htp = new HTP(HTP.Type.BACK);
        this.getWorld().addObject(this.htp, 42, 524);
    }
}
