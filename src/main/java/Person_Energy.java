/**
 * The person's energy, which kicks, hits and blocks spend.
 */
public class Person_Energy extends Stats
{
}
