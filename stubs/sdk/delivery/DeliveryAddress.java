/*
 * Stand-in for the Sobot customer-service SDK's data holder that its message centre copies
 * (byte blocks with their values, lengths and flags), and the callback/listener types named on it.
 */
package delivery;

public class DeliveryAddress {
    public byte[] firstBytes;
    public int firstValue;
    public byte[] secondBytes;
    public int secondLength;
    public boolean secondEnabled;
    public int middleValue;
    public byte[] thirdBytes;
    public int thirdValue;
    public int thirdExtra;
    public byte[] fourthBytes;
    public int fourthLength;
    public boolean fourthEnabled;

    public interface Callback {}

    public interface Listener {}
}
