import greenfoot.GreenfootImage;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageInputStream;

/**
 * An animated GIF from the images folder. Every frame is loaded once; getCurrentImage gives the
 * frame due by the time elapsed since loading and each frame's delay.
 */
public class GifImage
{
    private GreenfootImage[] frames;
    private int[] delays; // milliseconds each frame stays
    private int total_delay;
    private long start = System.currentTimeMillis();
    
    public GifImage(String file)
    {
        try (InputStream in = GifImage.class.getResourceAsStream("/images/" + file);
             ImageInputStream stream = ImageIO.createImageInputStream(in))
        {
            ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
            reader.setInput(stream);
            int count = reader.getNumImages(true);
            frames = new GreenfootImage[count];
            delays = new int[count];
            IIOMetadataNode screen = node(reader.getStreamMetadata(), "LogicalScreenDescriptor");
            // Frames may cover only part of the picture, so each is drawn over the ones before.
            BufferedImage canvas = new BufferedImage(number(screen, "logicalScreenWidth"),
                number(screen, "logicalScreenHeight"), BufferedImage.TYPE_INT_ARGB);
            for(int i = 0; i < count; i++)
            {
                IIOMetadata metadata = reader.getImageMetadata(i);
                IIOMetadataNode place = node(metadata, "ImageDescriptor");
                canvas.getGraphics().drawImage(reader.read(i), number(place, "imageLeftPosition"),
                    number(place, "imageTopPosition"), null);
                frames[i] = new GreenfootImage(canvas.getWidth(), canvas.getHeight());
                frames[i].getAwtImage().getGraphics().drawImage(canvas, 0, 0, null);
                IIOMetadataNode control = node(metadata, "GraphicControlExtension");
                // The delay is in hundredths of a second; 0 is shown as the shortest step.
                delays[i] = 10 * (control == null ? 10 : Math.max(1, number(control, "delayTime")));
                total_delay += delays[i];
            }
            reader.dispose();
        }
        catch (IOException e)
        {
            throw new IllegalArgumentException("Could not load image from: " + file, e);
        }
    }
    
    private static IIOMetadataNode node(IIOMetadata metadata, String name)
    {
        IIOMetadataNode root = (IIOMetadataNode) metadata.getAsTree(metadata.getNativeMetadataFormatName());
        return (IIOMetadataNode) root.getElementsByTagName(name).item(0);
    }
    
    private static int number(IIOMetadataNode node, String attribute)
    {
        return Integer.parseInt(node.getAttribute(attribute));
    }
    
    public GreenfootImage getCurrentImage()
    {
        long time = (System.currentTimeMillis() - this.start) % this.total_delay;
        int i = 0;
        while(time >= this.delays[i])
        {
            time -= this.delays[i];
            i++;
        }
        return this.frames[i];
    }
}
