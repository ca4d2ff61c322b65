/*
 * An immutable pair of network name and instance id; toString prints both, so network a and id 7
 * give "network=a, instanceId=7".
 */
package unnamed;

/** An ironSource ad instance that finished loading: its network and instance id. */
public final class LoadedAdInstance {
    public final String network;
    public final String instanceId;

    public LoadedAdInstance(String network, String instanceId) {
        this.network = network;
        this.instanceId = instanceId;
    }

    @Override
    public String toString() {
        return "network=" + network + ", instanceId=" + instanceId;
    }
}
