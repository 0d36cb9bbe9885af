/**
 * Describes a sprite's position, size, frame, grid row and column, kind and name. The constructor
 * narrows each int to short, so 40000 becomes -25536.
 */
public class SpriteInfo {
    short x, y, width, height, frame, row, col, kind;
    String name;
    public SpriteInfo() {}
    public SpriteInfo(int x, int y, int w, int h, int frame, int row, int col, int kind, String name) {
        this.x = (short)x; this.y = (short)y; this.width = (short)w; this.height = (short)h;
        this.frame = (short)frame; this.row = (short)row; this.col = (short)col; this.kind = (short)kind;
        this.name = name;
    }
}
