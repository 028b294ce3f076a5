/**
 * A fixed end-of-game graphic placed by GM.game_end; its act does nothing.
 */
public class Info extends Extra
{
    public void act()
    {
    }
}
