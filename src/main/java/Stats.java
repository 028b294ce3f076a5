import greenfoot.GreenfootImage;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

/**
 * A whole number shown on screen as its digits; the stats panels extend it for their place beside
 * the numbers.
 */
public class Stats extends Extra
{
    private int value;
    
    public void setValue(int value)
    {
        this.value = value;
        GreenfootImage image = new GreenfootImage(60, 30);
        Graphics2D g = image.getAwtImage().createGraphics();
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
        g.setColor(Color.BLACK);
        g.drawString(String.valueOf(value), 0, 24);
        g.dispose();
        this.setImage(image);
    }
    
    public int getValue()
    {
        return this.value;
    }
}
