package greenfoot;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Stand-in for the Greenfoot engine's Greenfoot class: the world being run, act cycles, keys,
 * mouse clicks and random numbers. The launcher's window and the tests feed input through
 * keyPressed, keyReleased and click, and run cycles through runOnce.
 */
public class Greenfoot
{
    private static final Random random = new Random();
    private static final Set<String> keysDown = new HashSet<>();
    private static World world;
    private static String lastKey;
    private static int[] pendingClick;
    private static Actor clicked;
    static boolean running;

    public static void start()
    {
        running = true;
    }

    public static void setWorld(World w)
    {
        world = w;
    }

    /** Host side: the world being run, for the launcher and the tests. */
    public static World getWorld()
    {
        return world;
    }

    /** A number from 0 to n - 1. */
    public static int getRandomNumber(int n)
    {
        return random.nextInt(n);
    }

    /** The key last pressed since the previous call, else null. */
    public static String getKey()
    {
        String key = lastKey;
        lastKey = null;
        return key;
    }

    public static boolean isKeyDown(String key)
    {
        return keysDown.contains(key);
    }

    /** True during the cycle after a click whose topmost actor under the pointer is o. */
    public static boolean mouseClicked(Object o)
    {
        return o != null && o == clicked;
    }

    /** Host side: a key goes down, named as the game names keys ("left", "a"). */
    public static void keyPressed(String key)
    {
        keysDown.add(key);
        lastKey = key;
    }

    public static void keyReleased(String key)
    {
        keysDown.remove(key);
    }

    /** Host side: a click at a world location, seen by the next cycle. */
    public static void click(int x, int y)
    {
        pendingClick = new int[] {x, y};
    }

    /**
     * Host side: one act cycle of the current world: the world's act, then each actor's in the
     * order added, skipping those removed meanwhile. Actors added during the cycle act from the
     * next one.
     */
    public static void runOnce()
    {
        World w = world;
        List<Actor> actors = w.getObjects(null);
        clicked = null;
        if (pendingClick != null)
        {
            for (Actor a : actors)
            {
                if (a.covers(pendingClick[0], pendingClick[1]))
                {
                    clicked = a;
                }
            }
            pendingClick = null;
        }
        w.act();
        for (Actor a : actors)
        {
            if (a.getWorld() == w)
            {
                a.act();
            }
        }
        clicked = null;
    }
}
