/*
 * Builds the how-to-play overlay from Type pieces, each with its own image file. Once placed,
 * TRANS is made partly see-through and HtP calls turnTransparent. Only BACK reacts to input, and a
 * click on it returns to a fresh MyWorld menu.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class HTP extends Extra
{
    public enum Type
    {
        TRANS("Trans.png"),
        BLOCK("Blocker.png"),
        HtP("Htp.png"),
        BACK("Back.png");
        
        private String image;
        
        private Type(String image)
        {
            this.image = image;
        }
    }
    
    
    private Type my_type;
    
    public HTP(Type t )
    {
        this.my_type = t;
        this.setImage(my_type.image);
    }
    
    public void addedToWorld(World w)
    {
        if(this.my_type == Type.TRANS)
        {
            // Transparency runs from 0 to 255, so 130 leaves this layer about half opaque.
            this.getImage().setTransparency(130);
        }
        if(this.my_type == Type.HtP)
        {
            this.turnTransparent();
        }
    }
    
    
    public void act()
    {
        switch(this.my_type)
        {
            case BACK:
                if( Greenfoot.mouseClicked(this))
                {
                    Greenfoot.setWorld(new MyWorld());
                }
                break;
                
        }
    }
}
