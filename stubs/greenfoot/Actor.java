package greenfoot;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the Greenfoot engine's Actor: a location inside its world and an image. A class
 * named as class.NAME.image=FILE in project.greenfoot (or its nearest superclass so named) starts
 * with that image, as the engine gives a class its picture.
 */
public abstract class Actor
{
    private static Properties project;

    World world;
    private int x;
    private int y;
    private GreenfootImage image;

    public Actor()
    {
        for (Class<?> c = getClass(); c != Actor.class; c = c.getSuperclass())
        {
            String file = project().getProperty("class." + c.getSimpleName() + ".image");
            if (file != null)
            {
                image = new GreenfootImage(file);
                break;
            }
        }
    }

    private static Properties project()
    {
        if (project == null)
        {
            project = new Properties();
            try (InputStream in = Actor.class.getResourceAsStream("/project.greenfoot"))
            {
                if (in != null)
                {
                    project.load(in);
                }
            }
            catch (IOException e)
            {
                throw new IllegalStateException("Could not read project.greenfoot", e);
            }
        }
        return project;
    }

    public void act()
    {
    }

    protected void addedToWorld(World world)
    {
    }

    public World getWorld()
    {
        return world;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    /** Moves the actor, kept inside its world's bounds. */
    public void setLocation(int x, int y)
    {
        this.x = world == null ? x : Math.max(0, Math.min(world.getWidth() - 1, x));
        this.y = world == null ? y : Math.max(0, Math.min(world.getHeight() - 1, y));
    }

    /** Moves along x: nothing in the game turns an actor. */
    public void move(int distance)
    {
        setLocation(x + distance, y);
    }

    public void setImage(String file)
    {
        image = new GreenfootImage(file);
    }

    public void setImage(GreenfootImage image)
    {
        this.image = image;
    }

    public GreenfootImage getImage()
    {
        return image;
    }

    /** Whether the image, centred on the location, covers the world location (px, py). */
    boolean covers(int px, int py)
    {
        if (image == null)
        {
            return false;
        }
        int w = image.getAwtImage().getWidth();
        int h = image.getAwtImage().getHeight();
        int left = x - w / 2;
        int top = y - h / 2;
        return px >= left && px < left + w && py >= top && py < top + h;
    }
}
