package greenfoot;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

/**
 * Stand-in for the Greenfoot engine's GreenfootImage: an ARGB picture with a transparency from 0
 * (invisible) to 255 (opaque), loaded from the project's images folder.
 */
public class GreenfootImage
{
    private final BufferedImage image;
    private int transparency = 255;

    public GreenfootImage(String file)
    {
        try (InputStream in = GreenfootImage.class.getResourceAsStream("/images/" + file))
        {
            BufferedImage loaded = in == null ? null : ImageIO.read(in);
            if (loaded == null)
            {
                throw new IllegalArgumentException("Could not load image from: " + file);
            }
            image = new BufferedImage(loaded.getWidth(), loaded.getHeight(), BufferedImage.TYPE_INT_ARGB);
            image.getGraphics().drawImage(loaded, 0, 0, null);
        }
        catch (IOException e)
        {
            throw new IllegalArgumentException("Could not load image from: " + file, e);
        }
    }

    /** An empty, fully transparent image. */
    public GreenfootImage(int width, int height)
    {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    /** The pixels themselves: drawing on it changes this image. */
    public BufferedImage getAwtImage()
    {
        return image;
    }

    public void setTransparency(int t)
    {
        transparency = t;
    }

    public int getTransparency()
    {
        return transparency;
    }
}
