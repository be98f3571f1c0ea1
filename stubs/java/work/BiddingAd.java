// Stand-in for a Pangle mediation GDT bidding ad (closed SDK adapter internal).
package work;

public class BiddingAd {
    public Ad ad;
    public double cpm;

    public static class Ad {
        public void sendWinNotification(int price) {
        }
    }
}
