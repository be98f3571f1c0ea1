// Stand-in for the Umeng analytics SDK's agent config (closed SDK internal, renamed).
package agent;

public class AgentConfig {
    public static String key;
}
