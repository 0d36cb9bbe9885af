/**
 * Pairs an item id and quantity, narrowed to short, with a name.
 */
public class ItemInfo {
    short id, quantity;
    String name;
    public ItemInfo() {}
    public ItemInfo(int id, int qty, String name) { this.id = (short)id; this.quantity = (short)qty; this.name = name; }
}
