import greenfoot.Actor;
import java.awt.image.BufferedImage;

/**
 * Base of the game's actors. The figures are drawn on white, so turnTransparent clears the white
 * box around them.
 */
public class Extra extends Actor
{
    /**
     * Makes every white pixel of the current image fully transparent.
     */
    public void turnTransparent()
    {
        BufferedImage image = this.getImage().getAwtImage();
        for(int x = 0; x < image.getWidth(); x++)
        {
            for(int y = 0; y < image.getHeight(); y++)
            {
                if((image.getRGB(x, y) & 0xFFFFFF) == 0xFFFFFF)
                {
                    image.setRGB(x, y, 0);
                }
            }
        }
    }
}
