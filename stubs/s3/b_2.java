// Stand-in for the ad SDK's initialization status.
package s3;

public class b_2 {
}
