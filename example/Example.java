/*
 * Prints the shared geofence policy, applies a policy parsed from the first argument's JSON, then
 * prints it again.
 */
import com.valdedex.geofence_sdk.geofence.R1GeofencePolicy;
import org.json.JSONObject;

public class Example {
    public static void main(String[] args) throws Exception {
        R1GeofencePolicy policy = R1GeofencePolicy.getInstance();
        System.out.println(policy);
        policy.createPolicyForGeofence(new JSONObject(args[0]));
        System.out.println(policy);
    }
}
