/*
 * Runs one match after Play is clicked. Once placed, it builds the two fighters, the boundary
 * checker, the Move_Left arrow, the stat panels and the energy, health and level bars. While
 * playing, each act regenerates the person's energy, checks for a knockout and clamps stats at
 * zero. Fighters change the bars through pc_damaged, person_damaged and person_energy_drain. The
 * field player is only used to reach Player's static members. A PC knockout at level 1 offers
 * Next_Level, whose click calls reset to start level 2, and a knockout at level 2 ends the game.
 */
import greenfoot.World;

public class GM extends Function
{
    private  Stats_b stats_b;
    private Stats_s stats_s;
    /**
     * Public because Player reads it to refuse kick, hit and block below 30 energy.
     */
    public Person_Energy person_energy;
    private Person_Health person_health;
    private Pc_Health pc_health;
    /**
     * pc_damaged and person_damaged read these fighters' my_pos to spot a block.
     */
    public Player player_pc;
    public Player player_person;
    public Player player;
    private End_Game end_game;
    private  End_Game end_game2;
    Pc_Level pc_level;
    private Next_Level next_level;
    private Win_Or_Loose win_or_loose;
    private Boundries_Checker boundries_checker;
    public Move_Left move_left;
    private Free_Version free_version;
    private Restart_Game restart_game;
    private Info info;
    
    private int person_health_delay = 50;
    private int energy_delay = 30 ;
    private int pc_health_delay = 50;
    
    public int deduct_health_points;
    /**
     * Set true by Start_Up right after this object is added, and false on any knockout, which
     * stops act from adding more end screens.
     */
    public boolean playing = false;
    
    public void addedToWorld(World w)
    {
        free_version = new Free_Version();
        this.getWorld().addObject(this.free_version, 527, 10);
        
        // Created before the fighters because each Player constructor takes it.
        boundries_checker = new Boundries_Checker(this);
        this.getWorld().addObject(this.boundries_checker, 938, 485);
        
        
        player_pc = new Player(Player.Player_type.PLAYER_PC, this, this.boundries_checker);
        this.getWorld().addObject(this.player_pc, 875,338);
        player_person = new Player(Player.Player_type.PLAYER_PERSON, this, this.boundries_checker);
        this.getWorld().addObject(this.player_person, 129, 338);
        
        
        // Placed after both fighters exist because its position reads Player.person_player, which
        // the person Player's constructor sets.
        move_left = new Move_Left();
        this.getWorld().addObject(this.move_left, player.person_player.getX()-63, player.person_player.getY()-186);
        // This must follow both Player constructors, since each one sets the static playing flag
        // back to false.
        this.player.playing = true;
        
        stats_s = new Stats_s();
        this.getWorld().addObject(this.stats_s, 960, 84);
        stats_b = new Stats_b();
        this.getWorld().addObject(this.stats_b, 73, 82);
        person_energy = new Person_Energy ();
        this.getWorld().addObject(this.person_energy, 42, 113);
        person_energy.setValue(100);
        person_health = new Person_Health();
        this.getWorld().addObject(this.person_health, 42, 55);
        person_health.setValue(100);
        pc_health = new Pc_Health();
        this.getWorld().addObject(this.pc_health, 932, 59);
        pc_health.setValue(100);
        pc_level = new Pc_Level();
        this.getWorld().addObject(this.pc_level, 928, 116);
        pc_level.setValue(1);
        
        
      
    }
    
    public void act()
    {
        // Order matters: the knockout check sees raw values before check_stats clamps negatives,
        // and since it compares with <= 0, a value such as -10 still counts.
        if(this.playing)
        {
         
            add_person_energy();
            check_end_game();
            
            check_stats();
        }
        
    }
    
    /**
     * Bars can drop below zero because damage subtracts fixed amounts; for example, 10 health
     * minus a 20-point hit is -10, which is raised here to 0.
     */
    private void check_stats()
    {
        
        if(person_energy.getValue() < 0)
        {
            person_energy.setValue(0);
        }
        if(person_health.getValue() < 0)
        {
            person_health.setValue(0);
        }
        
        if(pc_health.getValue() < 0)
        {
            pc_health.setValue(0);
        }
        
    }
    
    /**
     * While energy is below 100, energy_delay counts 30 acts down and then adds 5, so refilling
     * from 40 to 100 takes 12 steps or 360 acts. The countdown is not restarted when energy is
     * full, so the next refill resumes where it stopped.
     */
    public void add_person_energy()
    {
        if(person_energy.getValue() < 100)
        {
        
            if(energy_delay > 0) //check if there is delay
            {
                energy_delay--;
                if(energy_delay == 0) // the delay has passed
                {
                   person_energy.setValue(person_energy.getValue()+5);
                   energy_delay = 30;
                }
            }
        }
        else if(person_energy.getValue() > 100)
        {
            // Above 100 the value is walked back by 1 per act instead of being cut at once.
            person_energy.setValue(person_energy.getValue()-1);
        }
        if(person_energy.getValue() < 0)
        {
            person_energy.setValue(0);
        }
        
    }
    
    /**
     * Damage depends on the victim's pose when the strike starts: 10 while blocking, 20 otherwise,
     * so five unblocked strikes empty a full bar.
     */
    public void pc_damaged()
    {
        if(this.player_pc.my_pos == player_pc.my_pos.POS_BLOCK)
        {
            pc_health.setValue(pc_health.getValue()-10);
        }
        else{
            
            pc_health.setValue(pc_health.getValue()-20);
        }
    }
    public void person_damaged()
    {
        if(this.player_person.my_pos == player_person.my_pos.POS_BLOCK)
        {
            person_health.setValue(person_health.getValue()- 10);
        }
        else
        {
            person_health.setValue(person_health.getValue()- 20);
        }
    }
    
    /**
     * Each kick, hit and block by the person costs 30 energy, whether or not it lands.
     */
    public void person_energy_drain()
    {
        person_energy.setValue(person_energy.getValue() - 30);
    }
    
    /**
     * The checks are independent, and clearing both playing flags freezes GM and both fighters, so
     * each end screen is added only once.
     */
    private void check_end_game()
    {
        if(person_health.getValue() <= 0)
        {
            add_person_end_game();
            playing = false;
            player.playing = false;
        }
        // A PC knockout at level 1 offers Next_Level; at level 2 the next check calls game_end
        // instead.
        if((pc_health.getValue() <= 0) && (pc_level.getValue() == 1))
        {
            add_pc_end_game();
            playing = false;
            player.playing = false;
        }
        if((pc_health.getValue() <= 0) && (pc_level.getValue() == 2))
        {
            game_end();
            playing = false;
            player.playing = false;
        }
        
    }
    
    private void add_person_end_game()
    {
        end_game = new End_Game(End_Game.Type.KO);
        this.getWorld().addObject(this.end_game, 527, 91);
        end_game2 = new End_Game(End_Game.Type.RETRY);
        this.getWorld().addObject(this.end_game2, 524, 213);
        
        win_or_loose = new Win_Or_Loose(Win_Or_Loose.Type.LOOSE);
        this.getWorld().addObject(this.win_or_loose, 527, 277);
    }
  
    /**
     * The Next_Level button calls reset and then removes itself, which is why reset removes only
     * end_game and win_or_loose.
     */
    private void add_pc_end_game()
    {
        end_game = new End_Game(End_Game.Type.KO);
        this.getWorld().addObject(this.end_game, 527, 91);
        next_level = new Next_Level(this);
        this.getWorld().addObject(this.next_level, 524, 238);
        
        win_or_loose = new Win_Or_Loose(Win_Or_Loose.Type.WIN);
        this.getWorld().addObject(this.win_or_loose, 527, 328);
    }
    /**
     * Final screen, whose Restart_Game button returns to a fresh MyWorld menu.
     */
    private void game_end()
    {
        end_game = new End_Game(End_Game.Type.KO);
        this.getWorld().addObject(this.end_game, 527, 91);
        restart_game = new Restart_Game();
        this.getWorld().addObject(this.restart_game, 519, 219);
        win_or_loose = new Win_Or_Loose(Win_Or_Loose.Type.WIN);
        this.getWorld().addObject(this.win_or_loose, 521, 300);
        info = new Info();
        this.getWorld().addObject(this.info, 527, 369);
    }
    
    /**
     * Restores positions, full bars and the person's standing pose, moves to the next level and
     * removes the KO and result graphics before resuming play.
     */
    public void reset()
    {
        player_pc.setLocation(875,338);
        player_person.setLocation(129,338);
        player_person.my_pos = Player.Pos.POS_STAND; 
        person_energy.setValue(100);
        person_health.setValue(100);
        pc_health.setValue(100);
        // Level 1 becomes 2, so the next PC knockout takes the game_end branch.
        pc_level.setValue(pc_level.getValue() + 1);
        this.getWorld().removeObject(this.end_game);
        this.getWorld().removeObject(this.win_or_loose);
        // aggression is static on Player, so 45 becomes 50 for the PC, which switches stage2 and
        // stage3 from their aggression<50 tables to the more aggressive ones.
        player.aggression += 5;
        // Both flags return to true, undoing what check_end_game cleared.
        player.playing = true;
        this.playing = true;
    }
    
    
}
