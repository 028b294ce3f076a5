/**
 * Shows a win or lose banner whose image file comes from the Type given at construction. GM uses
 * LOOSE on a person knockout and WIN on a PC knockout, and act changes nothing for either.
 */
public class Win_Or_Loose extends Extra
{
    public enum Type
    {
       WIN("You_Win.png"),
       LOOSE("You_Loose.png");
       private String image;
       
       private Type(String image)
       {
           this.image = image;
       }
    }
    
    private Type type;
    
    public Win_Or_Loose(Type t)
    {
        this.type = t;
        this.setImage(this.type.image);
    }
    
    
    public void act()
    {
        switch(this.type)
        {
            case WIN:
                break;
                
            case LOOSE:
                break;
                
            
        }
    }
    
}
