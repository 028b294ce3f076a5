/**
 * The person's health.
 */
public class Person_Health extends Stats
{
}
