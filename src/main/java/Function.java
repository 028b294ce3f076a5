/**
 * Base of the actors that run the fight, GM and Player.
 */
public class Function extends Extra
{
}
