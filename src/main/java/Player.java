/*
 * Models one fighter; GM builds two, the keyboard-driven person on the left and the
 * computer-driven PC on the right. Static fields hold the state that both fighters share with GM
 * and Boundries_Checker: each fighter's x and pose, their distance, the playing flag, aggression
 * and out_of_bounds. Each act while playing, a fighter publishes its x and pose, recomputes the
 * distance and steps a delay state machine: at 0 it picks an action, above 1 it counts down, and
 * at 1 it resolves. Damage and energy costs apply when a pose starts, while pushes land at
 * resolution.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class Player extends Function
{ //class variables and enums
    
    
    private GifImage gif;
    private  GM gM;
    private enum PLAYER {PLAYER_PC, PLAYER_PERSON};
    private enum Which_Player {PLAYER_PC, PLAYER_PERSON};
    /**
     * Largest gap in pixels at which a hit or kick damages or pushes the other fighter.
     */
    private final int STRIKE_RANGE = 80;
    private Boundries_Checker boundries_checker; 
                
    //variables and enums used to decide what to do in fight
    
    public static  int aggression = 45 ;
    /**
     * A roll from 1 to 100, redrawn before each decision and compared with fixed cut-offs in
     * stage2 and stage3.
     */
    private int chance = Greenfoot.getRandomNumber(100)+1;
    
    private static double half ;
    private static double third; 
    
    /**
     * Horizontal gap between the fighters, recomputed in each fighter's act from pc_x and
     * person_x.
     */
    public static int distance = 500;
    
    //variables for the x position
    public static int pc_x;
    public static int person_x;
    
    //Enums for the player type and position
    
    public static enum Player_type
    {
        PLAYER_PC("pc_"),
        PLAYER_PERSON("person_");
        private String img_prefix;
          
        private Player_type (String img_prefix)
        {
            this.img_prefix = img_prefix;
        }
    }
    /**
     * POS_A_LEFT and POS_A_RIGHT step like POS_LEFT and POS_RIGHT but then hold for 200 acts;
     * POS_WAIT stands still for 50.
     */
    public static enum Pos
    {
        POS_STAND,POS_HIT,POS_KICK,POS_BLOCK, POS_PUSHED,POS_LEFT,POS_RIGHT,POS_WAIT,POS_A_LEFT,POS_A_RIGHT;
    }
    
    //class variable that are used in the method, or used globally by this class
    
    
    public Player_type who_am_i;
    public Pos my_pos;
    public static Pos pc_pos;
    public static Pos person_pos;
    
    
    /**
     * Set by the constructor so each fighter can reach the other, for example to push it.
     */
    public static Player pc_player;
    public static Player person_player;
    /**
     * Acts left in the current action: 0 means ready to choose, and 1 means resolve now.
     */
    public int delay = 0;
    
  
    private String img_prefix;
    private GifImage walking_image;
    /**
     * Shared pause switch for both fighters, cleared by each constructor and set true by GM once
     * both exist.
     */
    public static boolean playing = false;
    private static int move_delay = 25;
    
    public static boolean out_of_bounds = false;


    /**
     * Besides setting up this fighter, resets the shared fight state other than aggression, since
     * static values outlive a finished world.
     */
    public Player(Player_type t, GM gm, Boundries_Checker bc)
    {   
        who_am_i = t;
        gM = gm;
        boundries_checker = bc;
        walking_image = new GifImage (who_am_i.img_prefix+"walking.gif");
        
        setPos(Pos.POS_STAND);
        
        pc_pos = Pos.POS_STAND;
        person_pos = Pos.POS_STAND;
        
        distance = 500;
        pc_x = 0;
        person_x = 0;
        
        playing = false;

        half = 0;
        third = 0;
        
        out_of_bounds = false;
        
     
       
        if(who_am_i == Player_type.PLAYER_PERSON)
        {
            person_player = this;
        }
        else if (who_am_i == Player_type.PLAYER_PC)
        {
            pc_player =  this;
        }
         
    }
    
    public void addedToWorld(World w)
    {
        // Stands the fighter again once placed, with delay 0 so it chooses an action on its first
        // act.
        delay = 0;
        setPos(Pos.POS_STAND);
    }
    
    public void act()
    {   
        if(playing)
        {
         
            
            check_boundaries();
            switch(who_am_i)
            {
                
                case PLAYER_PC:
                    pc_x = getX();
                    pc_pos = my_pos;
                    break;

                case PLAYER_PERSON:
                    person_x = getX();
                    person_pos = my_pos;
                    break;

            }
            calc_dist();
            // Timing example: a hit sets delay 25, which counts down to 1 over 24 acts; the next
            // act resolves it and the one after chooses again.
            if(delay==0)
            {
                reset_chance();
                switch(who_am_i)
                {
                    case PLAYER_PC:
                        act_pc();
                        break;
                    case PLAYER_PERSON:
                        act_person();
                        break;

                }
            }
            else if(delay == 1)
            {
                // Within range, a resolving hit or kick pushes the opponent and any other pose
                // simply ends. Out of range, the fighter returns to standing.
                if(distance <= STRIKE_RANGE)
                {
                    if(who_am_i == Player_type.PLAYER_PERSON)
                    {
                        if((my_pos == Pos.POS_HIT)|| (my_pos == Pos.POS_KICK))
                        {
                            pc_player.setPos(Pos.POS_PUSHED);
                        }
                    }
                    else
                    {
                        if(( my_pos == Pos.POS_HIT) || (my_pos == Pos.POS_KICK))
                        {
                            person_player.setPos(Pos.POS_PUSHED);
                        }
                    }

                }
                else
                {
                    setPos(Pos.POS_STAND);
                }
                delay =  0;


            }
            else
            {
                delay--;
            }

        }
            


    }
    
    /**
     * Arrow keys take priority and move 3 px per act while held. The letters a, s and d give kick,
     * hit and block only with energy above 29, enough for the 30-point drain.
     */
    private void act_person()
    {
        
        String key = Greenfoot.getKey();
        
        if(Greenfoot.isKeyDown("right"))
        {
            setPos(Pos.POS_RIGHT);
        }
        else if(Greenfoot.isKeyDown("left"))
        {
            setPos(Pos.POS_LEFT);
        }
        else if("a".equals(key) & gM.person_energy.getValue() > 29)
        {
            setPos(Pos.POS_KICK);
        }
        else if("s".equals(key) & gM.person_energy.getValue() > 29)
        {
            setPos(Pos.POS_HIT);
        }
        else if("d".equals(key) & gM.person_energy.getValue() > 29)
        {
            setPos(Pos.POS_BLOCK);
        }
    }
    
    /**
     * Chooses by distance: up to 90 px stage3 strikes, up to 200 stage2 mostly blocks or steps,
     * and up to 1000 stage1 walks left toward the person.
     */
    private void act_pc()
    {
        half = (100 -aggression )/2;
        third = aggression /3;
        if(distance<=90)
        {
            stage3();
        }
        
        else if(distance<=200)
        {
            stage2();
        }
        
        else if(distance<=1000)
        {
            stage1();
        }
        
    }
    
    private void check_boundaries()
    {
        
        if(pc_x >= 876)
        {
            out_of_bounds = true;
            
        }
        else
        {
            out_of_bounds = false;
        }
        
    }
    
    private void stage1()
    {
        setPos(Pos.POS_LEFT);
    }
    
    /**
     * Below aggression 50, rolls 1–49 block, 50–74 step back right and 75–99 step in; otherwise
     * 1–74 block and 75–99 step in. A roll of 100 sets nothing, so delay stays 0 and the PC
     * chooses again next act.
     */
    private void stage2()
    {
        if(aggression<50)
        {
            if(chance<50)
            {
                setPos(Pos.POS_BLOCK);
            }
            else if(chance<75)
            {
                setPos(Pos.POS_A_RIGHT);
            }
            else if(chance<100)
            {
                setPos(Pos.POS_A_LEFT);
            }
        }
        else
        {
            if(chance<75)
            {
                setPos(Pos.POS_BLOCK);
            }
            else if(chance<100)
            {
                setPos(Pos.POS_A_LEFT);
            }
        }
        
    }
    
    /**
     * Below aggression 50 the roll splits evenly between block, hit, kick and wait; from 50 up,
     * block drops out, giving 1–39 hit, 40–79 kick and 80–99 wait.
     */
    private void stage3()
    {
        if(aggression<50)
        {
            if(chance<25)
            {
                setPos(Pos.POS_BLOCK);
            }
            else if(chance<50)
            {
                setPos(Pos.POS_HIT);
            }
            else if(chance<75)
            {
                setPos(Pos.POS_KICK);
            }
            else if(chance<100)
            {
                setPos(Pos.POS_WAIT);
            }
                
        }
        else
        {
            if(chance<40)
            {
                setPos(Pos.POS_HIT);
            }
            else if(chance<80)
            {
                setPos(Pos.POS_KICK);
            }
            else if(chance<100)
            {
                setPos(Pos.POS_WAIT);
            }
                
        }
        
    }
    
    /**
     * Runs as the kick starts: the person pays energy even on a miss, and damage lands at once if
     * within range, with its amount set by the victim's current pose.
     */
    private void check_kick()
    {
        if(who_am_i == Player_type.PLAYER_PERSON)
        {
            gM.person_energy_drain();
        }
        if((who_am_i == Player_type.PLAYER_PERSON) && (distance <= STRIKE_RANGE))
        {
            gM.pc_damaged();
        }
        
        if((who_am_i == Player_type.PLAYER_PC) && (distance<=STRIKE_RANGE))
        {
            gM.person_damaged();
        }
    }
    
    private void check_hit()
    {
        if(who_am_i == Player_type.PLAYER_PERSON)
        {
            gM.person_energy_drain();
            if(distance <= STRIKE_RANGE)
            {
                gM.pc_damaged();
            }
        }
        if((who_am_i == Player_type.PLAYER_PC) && (distance<=STRIKE_RANGE))
        {
            gM.person_damaged();
        }
        
    }
    
    /**
     * Only the person pays to block; the PC blocks for free.
     */
    private void check_block()
    {   
        if(who_am_i == Player_type.PLAYER_PERSON)
        {
            gM.person_energy_drain();
        }
    }
    /**
     * Runs on the fighter being pushed: the PC is thrown 200 px right and the person 200 px left,
     * each showing its pushed image, then stunned by POS_PUSHED's delay of 100.
     */
    private void check_pushed()
    {
        if(who_am_i == Player_type.PLAYER_PC)
        {
            pc_player.setLocation(pc_player.getX() + 200, pc_player.getY() );
            pc_player.setImage(who_am_i.img_prefix+"pushed.png");
            pc_player.turnTransparent();
        }
        else if(who_am_i == Player_type.PLAYER_PERSON)
        {
            person_player.setLocation(person_player.getX() - 200, person_player.getY() );
            person_player.setImage(who_am_i.img_prefix+"pushed.png");
            person_player.turnTransparent();
        }
    }
    private void calc_dist()
    {
        distance = Math.abs(pc_x - person_x);
    }
    
    private void reset_chance()
    {
        chance = Greenfoot.getRandomNumber(100)+1;
    }
    
    /**
     * Applies a pose by running its energy and damage effects before setting its image and delay,
     * then records my_pos; poses with delay 0 let the next act choose again.
     */
    private void setPos(Pos p) 
    {
        switch(p)
        {
            case POS_STAND:
                setImage(who_am_i.img_prefix+"standing2.png");
                delay = 0;
                break;
            case POS_HIT:               
                check_hit();
                setImage(who_am_i.img_prefix+"hitting.png");
                delay = 25;
                break;
            case POS_KICK:
                check_kick();
                setImage(who_am_i.img_prefix+"kicking.png"); 
                delay = 25;
                break;
            case POS_BLOCK:
                check_block();
                setImage(who_am_i.img_prefix+"blocking.png"); 
                delay = 50;  
                break;
            case POS_PUSHED:
                check_pushed();
                delay = 100;
                break;
                
            case POS_LEFT:
                move(-3);
                setImage(walking_image.getCurrentImage());
                delay = 0; 
                break;
                
            case POS_RIGHT:
                move(3);
                setImage(walking_image.getCurrentImage());
                delay = 0; 
                break;
                
            case POS_WAIT:
                setImage(who_am_i.img_prefix+"standing2.png");
                delay = 50;
                break;
                
            case POS_A_LEFT:
                move(-3);
                setImage(walking_image.getCurrentImage());
                delay = 200; 
                break;
            case POS_A_RIGHT:
                move(3);
                setImage(walking_image.getCurrentImage());
                delay = 200; 
                break;
                
        }
        this.turnTransparent();
        my_pos = p;
    }
}
