/*
 * Stat panel graphic placed by GM beside the person's bars; it calls turnTransparent once added.
 */
import greenfoot.World;

public class Stats_b extends Stats
{
    public void addedToWorld(World w)
    {
        this.turnTransparent();
    }
    
    public void act()
    {
        
    }
}
