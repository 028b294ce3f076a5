package greenfoot;

import java.awt.AlphaComposite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Stand-in for the Greenfoot host program: builds MyWorld, shows it in a window of the world's
 * size, runs about 60 act cycles a second once Greenfoot.start() was called, and passes keys and
 * mouse clicks on. Cycles, input and painting all run on the Swing thread.
 */
public class Launcher extends JPanel
{
    public static void main(String[] args)
    {
        SwingUtilities.invokeLater(Launcher::open);
    }

    private static void open()
    {
        World world;
        try
        {
            world = (World) Class.forName("MyWorld").getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("Could not build MyWorld", e);
        }
        Greenfoot.setWorld(world);
        Launcher panel = new Launcher();
        panel.setPreferredSize(new Dimension(world.getWidth(), world.getHeight()));
        panel.setFocusable(true);
        panel.addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                Greenfoot.keyPressed(KeyEvent.getKeyText(e.getKeyCode()).toLowerCase());
            }

            public void keyReleased(KeyEvent e)
            {
                Greenfoot.keyReleased(KeyEvent.getKeyText(e.getKeyCode()).toLowerCase());
            }
        });
        panel.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                Greenfoot.click(e.getX(), e.getY());
            }
        });
        JFrame frame = new JFrame("MyWorld");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setResizable(false);
        frame.add(panel);
        frame.pack();
        frame.setVisible(true);
        panel.requestFocusInWindow();
        new Timer(1000 / 60, e ->
        {
            if (Greenfoot.running)
            {
                Greenfoot.runOnce();
            }
            panel.repaint();
        }).start();
    }

    /** Draws the actors in the order added, each image centred on its actor, at its transparency. */
    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        for (Actor a : Greenfoot.getWorld().getObjects(Actor.class))
        {
            GreenfootImage image = a.getImage();
            if (image != null)
            {
                BufferedImage pixels = image.getAwtImage();
                Graphics2D g2 = (Graphics2D) g.create();
                g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, image.getTransparency() / 255f));
                g2.drawImage(pixels, a.getX() - pixels.getWidth() / 2, a.getY() - pixels.getHeight() / 2, null);
                g2.dispose();
            }
        }
    }
}
