/**
 * Shows an animated GIF as this actor's image, switching to the GIF's current frame on each act.
 */
public class Background extends Extra
{   
    private String img;
    private GifImage gif;
    
    public Background(String img)
    {
        this.img = img;
        this.gif = new GifImage(this.img);
    }
    
     public void act()
    {
        this.setImage(this.gif.getCurrentImage());
    }

}
