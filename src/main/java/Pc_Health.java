/**
 * The pc's health.
 */
public class Pc_Health extends Stats
{
}
