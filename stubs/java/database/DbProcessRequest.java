// Stand-in for the Umeng analytics SDK's database move request (closed SDK internal, renamed).
package database;

public class DbProcessRequest {
    public Object source;
}
