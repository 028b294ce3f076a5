package greenfoot;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Greenfoot engine's World: a bounded area holding actors in the order they
 * were added. Cells are taken as one pixel each.
 */
public class World
{
    private final int width;
    private final int height;
    private final List<Actor> actors = new ArrayList<>();

    public World(int width, int height, int cellSize)
    {
        this.width = width;
        this.height = height;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    /** Places the actor, then calls its addedToWorld. */
    public void addObject(Actor actor, int x, int y)
    {
        actor.world = this;
        actor.setLocation(x, y);
        actors.add(actor);
        actor.addedToWorld(this);
    }

    public void removeObject(Actor actor)
    {
        if (actors.remove(actor))
        {
            actor.world = null;
        }
    }

    /** The actors of class cls, or all of them for null, in the order added. */
    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (Actor a : actors)
        {
            if (cls == null || cls.isInstance(a))
            {
                found.add((A) a);
            }
        }
        return found;
    }

    public void act()
    {
    }
}
