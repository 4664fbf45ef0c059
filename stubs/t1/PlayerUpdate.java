// Stand-in for an internal type of the ad SDK: a player update.
package t1;

public class PlayerUpdate {
}
