/*
 * Arrow graphic placed by GM; Boundries_Checker moves it and shows or hides it each act.
 */
import greenfoot.World;

public class Move_Left extends Extra
{
    public void addedToWorld(World w)
    {
        this.turnTransparent();
    }
    
    
    public void act()
    {
        
    }
}
