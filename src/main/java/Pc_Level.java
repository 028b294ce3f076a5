/**
 * The level being fought, 1 or 2.
 */
public class Pc_Level extends Stats
{
}
