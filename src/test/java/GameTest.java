/*
 * Drives whole fights through the Greenfoot class's host-side calls and checks the menu, fight
 * setup, movement, energy, damage, the pc's choices and the end screens. Each test starts from a
 * new MyWorld built in startGame. Helpers wrap clicks and key taps so each input is read by the
 * next act cycle, and fight() returns the GM once the menu is gone. Tests set GM and Player fields
 * (delay, my_pos, aggression, locations) to pin the pc or force a state, then count act cycles to
 * reach the moment they assert.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.World;
import java.util.EnumSet;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Plays the game as the launcher joins it: a new MyWorld, clicks and keys through the engine
 * stand-in's input path, and act cycles.
 */
class GameTest
{
    /**
     * The menu world as first built, kept so assertFreshMenu can check that a later click replaced
     * it with a new world.
     */
    private World world;

    @BeforeEach
    void startGame()
    {
        // Player.aggression is static, and reaching level two leaves it at 50, so each test sets
        // it back to 45 or it would inherit the raised value.
        Player.aggression = 45;
        // getKey clears lastKey, so a key tapped in an earlier test is not read as new input here.
        Greenfoot.getKey();
        Greenfoot.setWorld(new MyWorld());
        world = Greenfoot.getWorld();
    }

    /**
     * Each runOnce is one act cycle; the tests time animations, energy regain and delays by
     * counting these.
     */
    private static void acts(int n)
    {
        for (int i = 0; i < n; i++)
        {
            Greenfoot.runOnce();
        }
    }

    /**
     * Greenfoot.click only records the point; the following runOnce picks the actor under it and
     * mouseClicked is true for that cycle only, so a click always runs one cycle.
     */
    private static void click(int x, int y)
    {
        Greenfoot.click(x, y);
        acts(1);
    }

    /**
     * An actor's location is the centre of its image, so this lands on it unless an actor added
     * later covers the same point, which covers would pick instead.
     */
    private static void click(Actor a)
    {
        click(a.getX(), a.getY());
    }

    /**
     * Pressed and released before any cycle: lastKey stays set for getKey while isKeyDown is
     * already false, so this is a tap, not a held key.
     */
    private static void press(String key)
    {
        Greenfoot.keyPressed(key);
        Greenfoot.keyReleased(key);
    }

    /**
     * Reads the current world, which differs from the world field after a restart; fails with the
     * class name unless exactly one such actor exists.
     */
    private static <A> A one(Class<A> cls)
    {
        List<A> found = Greenfoot.getWorld().getObjects(cls);
        assertEquals(1, found.size(), cls.getName());
        return found.get(0);
    }

    /**
     * The top-left pixel's ARGB value, a quick sign of which picture or frame is showing; alpha is
     * its top 8 bits.
     */
    private static int colour(Actor a)
    {
        return a.getImage().getAwtImage().getRGB(0, 0);
    }

    private static int value(Class<? extends Stats> cls)
    {
        return one(cls).getValue();
    }

    /** Clicks Play, then lets the menu clear. */
    private static GM fight()
    {
        // Play sits at (137, 198); this cycle handles the click, and the next lets the menu actors
        // leave, as playBuildsTheFight shows.
        click(137, 198);
        acts(1);
        return one(GM.class);
    }

    /** Holds the pc still and stands the person 70 px to its left. */
    private static Player stillPcWithin70(GM gm)
    {
        Player pc = gm.player_pc;
        pc.delay = 1000;
        // y 338 is the row both fighters start on; the cycle after lets the game see the new
        // spacing before any input.
        gm.player_person.setLocation(pc.getX() - 70, 338);
        acts(1);
        return pc;
    }

    private static void assertFreshMenu(World old)
    {
        // A restart must build a new world, and two cycles are enough for the new menu to show its
        // four Start_Up actors.
        assertNotSame(old, Greenfoot.getWorld());
        acts(2);
        assertEquals(4, Greenfoot.getWorld().getObjects(Start_Up.class).size());
        assertTrue(Greenfoot.getWorld().getObjects(GM.class).isEmpty());
    }

    @Test
    void menuFlashesPlayAndBanner()
    {
        acts(1);
        assertTrue(one(Background.class).getImage() != null);
        Actor play = world.getObjects(Start_Up.class).get(1);
        Free_Version banner = one(Free_Version.class);
        int playShown = colour(play);
        int bannerFirst = colour(banner);
        // After 25 cycles in all, Play's alpha is 0 and the banner shows another frame; after 50
        // both are back where they began.
        acts(24);
        assertEquals(0, colour(play) >>> 24);
        assertNotEquals(bannerFirst, colour(banner));
        acts(25);
        assertEquals(playShown, colour(play));
        assertEquals(bannerFirst, colour(banner));
    }

    @Test
    void howToPlayCoversTheMenuUntilBack()
    {
        click(130, 251);
        List<HTP> overlay = world.getObjects(HTP.class);
        assertEquals(4, overlay.size());
        // The second overlay actor is drawn at transparency 130 of 255, so the menu shows through
        // it.
        assertEquals(130, overlay.get(1).getImage().getTransparency());
        // Play's spot is now covered by an overlay actor added later, so the click goes to the
        // overlay and no fight starts.
        click(137, 198);
        assertTrue(world.getObjects(GM.class).isEmpty());
        click(overlay.get(3));
        assertFreshMenu(world);
    }

    @Test
    void playBuildsTheFight()
    {
        click(137, 198);
        GM gm = one(GM.class);
        assertEquals(875, gm.player_pc.getX());
        assertEquals(338, gm.player_pc.getY());
        assertEquals(129, gm.player_person.getX());
        assertEquals(338, gm.player_person.getY());
        acts(1);
        assertTrue(world.getObjects(Start_Up.class).isEmpty());
        Free_Version banner = one(Free_Version.class);
        assertEquals(527, banner.getX());
        assertEquals(10, banner.getY());
        one(Stats_b.class);
        one(Stats_s.class);
        assertEquals(100, value(Person_Energy.class));
        assertEquals(100, value(Person_Health.class));
        assertEquals(100, value(Pc_Health.class));
        assertEquals(1, value(Pc_Level.class));
        assertEquals(0, gm.move_left.getImage().getTransparency());
        assertTrue(gm.playing && Player.playing);
    }

    @Test
    void personWalksAndKicks()
    {
        Player person = fight().player_person;
        int standing = colour(person);
        Greenfoot.keyPressed("right");
        acts(10);
        Greenfoot.keyReleased("right");
        // Ten cycles with right held move the person from 129 to 159, 3 px a cycle.
        assertEquals(159, person.getX());
        assertNotEquals(standing, colour(person));
        press("a");
        acts(1);
        assertEquals(Player.Pos.POS_KICK, person.my_pos);
        // A kick spends 30 energy, 100 to 70.
        assertEquals(70, value(Person_Energy.class));
    }

    @Test
    void tooLittleEnergyDoesNothingThenRegains()
    {
        GM gm = fight();
        gm.person_energy.setValue(29);
        press("s");
        acts(1);
        assertEquals(Player.Pos.POS_STAND, gm.player_person.my_pos);
        assertEquals(29, gm.person_energy.getValue());
        acts(29);
        // Energy regains from 29 to 34 over the next 29 cycles.
        assertEquals(34, gm.person_energy.getValue());
    }

    @Test
    void pcWalksInThenFights()
    {
        GM gm = fight();
        Player pc = gm.player_pc;
        Player person = gm.player_person;
        int x;
        do
        {
            x = pc.getX();
            acts(1);
        }
        while (pc.my_pos == Player.Pos.POS_LEFT);
        // x holds the pc's last place before it left POS_LEFT: it stops exactly 200 px right of
        // the person.
        assertEquals(person.getX() + 200, x);
        assertTrue(EnumSet.of(Player.Pos.POS_BLOCK, Player.Pos.POS_A_LEFT, Player.Pos.POS_A_RIGHT).contains(pc.my_pos));
        person.setLocation(pc.getX() - 60, person.getY());
        // With delay 1 the pc counts down; the loop ends once delay is set again, that is, once
        // the pc has chosen its next move.
        pc.delay = 1;
        do
        {
            acts(1);
        }
        while (pc.delay == 0);
        assertTrue(EnumSet.of(Player.Pos.POS_BLOCK, Player.Pos.POS_HIT, Player.Pos.POS_KICK, Player.Pos.POS_WAIT).contains(pc.my_pos));
    }

    @Test
    void raisedAggressionNeitherBlocksUpCloseNorBacksOff()
    {
        GM gm = fight();
        Player pc = gm.player_pc;
        Player.aggression = 50;
        for (int i = 0; i < 200; i++)
        {
            // Even rounds stand the person 60 px away, odd ones 150 px; each round resets the pc
            // to stand with no delay so it chooses afresh, and restores the person's health so the
            // fight never ends.
            int distance = i % 2 == 0 ? 60 : 150;
            pc.delay = 1000;
            gm.player_person.setLocation(pc.getX() - distance, 338);
            one(Person_Health.class).setValue(100);
            acts(1);
            pc.delay = 0;
            pc.my_pos = Player.Pos.POS_STAND;
            acts(1);
            assertNotEquals(distance == 60 ? Player.Pos.POS_BLOCK : Player.Pos.POS_A_RIGHT, pc.my_pos);
        }
    }

    @Test
    void hitInRangeDamagesThenPushesIntoTheWorld()
    {
        Player pc = stillPcWithin70(fight());
        press("s");
        acts(1);
        // An unblocked hit costs the pc 20 health.
        assertEquals(80, value(Pc_Health.class));
        acts(25);
        assertEquals(Player.Pos.POS_PUSHED, pc.my_pos);
        // 25 cycles later the pc is pushed right to 1022 and held by a delay of 100.
        assertEquals(1022, pc.getX());
        assertEquals(100, pc.delay);
        // Walked past the pc, out of reach: nothing lands.
        pc.setLocation(300, 338);
        acts(1);
        press("s");
        acts(1);
        assertEquals(80, value(Pc_Health.class));
    }

    @Test
    void blockingHalvesDamageAndHealthStopsAtZero()
    {
        GM gm = fight();
        Player pc = stillPcWithin70(gm);
        pc.my_pos = Player.Pos.POS_BLOCK;
        press("a");
        acts(1);
        // A kick into a block costs 10 health.
        assertEquals(90, value(Pc_Health.class));
        acts(25);
        pc.setLocation(gm.player_person.getX() + 70, 338);
        one(Pc_Health.class).setValue(10);
        acts(1);
        press("s");
        acts(2);
        // Ten health and a hit end at 0, not below.
        assertEquals(0, value(Pc_Health.class));
    }

    @Test
    void pcInTheCornerShowsTheArrowThenSlidesThePerson() throws InterruptedException
    {
        GM gm = fight();
        Player person = gm.player_person;
        gm.player_pc.delay = 100000;
        gm.player_pc.setLocation(900, 338);
        person.setLocation(600, 338);
        acts(3);
        assertEquals(255, gm.move_left.getImage().getTransparency());
        assertEquals(537, gm.move_left.getX());
        // The wait is wall-clock time, not cycles: three seconds with the arrow shown before the
        // person starts sliding.
        Thread.sleep(3000);
        acts(1);
        // The slide moves the person 10 px in the first cycle and reaches 300 after 40 more.
        assertEquals(590, person.getX());
        acts(40);
        assertEquals(300, person.getX());
    }

    @Test
    void losingShowsRetryOnceAndFreezesTheFight()
    {
        GM gm = fight();
        // The person is set 800 px in so the pc stays out of reach while the loss is checked.
        gm.player_person.setLocation(800, 338);
        acts(1);
        one(Person_Health.class).setValue(0);
        acts(3);
        assertEquals(2, world.getObjects(End_Game.class).size());
        one(Win_Or_Loose.class);
        int x = gm.player_person.getX();
        Greenfoot.keyPressed("left");
        acts(5);
        Greenfoot.keyReleased("left");
        // Holding left for five cycles leaves the person in place: the fight is frozen.
        assertEquals(x, gm.player_person.getX());
        click(world.getObjects(End_Game.class).get(1));
        assertFreshMenu(world);
        // The next fight measures from this one's places, not the last fight's.
        assertEquals(Player.Pos.POS_LEFT, fight().player_pc.my_pos);
    }

    @Test
    void winningLevelOneStartsLevelTwo()
    {
        GM gm = fight();
        gm.player_person.setLocation(400, 338);
        one(Pc_Health.class).setValue(0);
        acts(1);
        one(End_Game.class);
        one(Win_Or_Loose.class);
        click(one(Next_Level.class));
        // Next_Level puts both fighters back at their starting places and refills every stat.
        assertEquals(875, gm.player_pc.getX());
        assertEquals(129, gm.player_person.getX());
        assertEquals(100, value(Person_Energy.class));
        assertEquals(100, value(Person_Health.class));
        assertEquals(100, value(Pc_Health.class));
        assertEquals(2, value(Pc_Level.class));
        assertTrue(world.getObjects(End_Game.class).isEmpty());
        assertTrue(world.getObjects(Win_Or_Loose.class).isEmpty());
        assertTrue(world.getObjects(Next_Level.class).isEmpty());
        assertEquals(50, Player.aggression);
        assertTrue(gm.playing && Player.playing);
    }

    @Test
    void winningLevelTwoOffersRestart()
    {
        fight();
        // Level 2 set by hand, so the win shows Info and Restart_Game instead of Next_Level.
        one(Pc_Level.class).setValue(2);
        one(Pc_Health.class).setValue(0);
        acts(1);
        one(End_Game.class);
        one(Win_Or_Loose.class);
        one(Info.class);
        click(one(Restart_Game.class));
        assertFreshMenu(world);
    }
}
