/**
 * Each act, this pins the Move_Left arrow 63 px left of and 186 px above the person fighter. It
 * then reacts to Player's shared out_of_bounds flag, which is set while the PC stands at x 876 or
 * more. The arrow shows while the flag holds, and after 3000 ms without a break the person is
 * shoved left 10 px per act.
 */
public class Boundries_Checker extends Extra
{
    
    private Player player;
    private Move_Left move_left;
    private GM gM;
    
    private long delay_past = System.currentTimeMillis();
    private long delay_current;
    private boolean moving = false;
    
    public Boundries_Checker(GM gm)
    {
        this.gM = gm;
    }
    
    public void act()
    {
        move_left = gM.move_left;
        player = gM.player;
        
        move_left.setLocation(player.person_player.getX()-63,  player.person_player.getY()-186);
        
        delay_current = System.currentTimeMillis();
        if(player.out_of_bounds)
        {
            
            gM.move_left.getImage().setTransparency(255);
            // Because delay_past is reset whenever the flag is clear, this measures only unbroken
            // out-of-bounds time.
            if(delay_current - delay_past >= 3000)
            {

                moving = true;
                delay_past = delay_current;
            }
        }
        else
        {
                gM.move_left.getImage().setTransparency(0);
                delay_past = delay_current;
        }
        if(moving)
        {
            // Once started, shoving goes on even after the flag clears and stops only at person_x
            // 300 or when play stops; from x 500 that is about 20 acts.
            if((player.person_x > 300))
            {
                if(player.playing)
                {
                    gM.player.person_player.setLocation( player.person_player.getX()-10, player.person_player.getY());
                    
                    
                }
                else
                {
                    moving = false;
                }
            }
            else
            {
                moving = false;
            }
            
        }
        else
        {
            moving = false;
        }
        if(!player.playing)
        {
            gM.move_left.getImage().setTransparency(0);
        }
        
    }
    
    
}
