// Stand-in for the AMap search SDK's search limit config (closed SDK internal).
package mapcore;

public class SearchLimitConfig {
    private static final SearchLimitConfig INSTANCE = new SearchLimitConfig();
    public boolean passAreaAble;
    public int passAreaMaxCount;
    public int passAreaMaxArea;
    public int passAreaPointCount;
    public boolean truckAble;
    public int truckMaxLength;
    public boolean poiPageAble;
    public int poiPageMaxNum;
    public int poiPageMaxSize;
    public int keyWordLenMaxNum;
    public boolean keyWordLenAble;
    public boolean rideAble;
    public int rideMaxLength;
    public boolean walkAble;
    public int walkMaxLength;
    public boolean passPointAble;
    public int passPointMaxCount;

    public static SearchLimitConfig getInstance() {
        return INSTANCE;
    }
}
