/*
 * Fills the image arrays and data tables held by a GameCanvas instance that the constructor
 * stores, so every method writes into that shared object and returns nothing. Image loading goes
 * through the canvas's loadImage and loadFrames calls, with frame-array sizes taken from
 * FrameData.frames. initLocations and initCharacters build fixed ItemInfo, SpriteInfo and Params
 * entries from literal arguments. The methods are independent of each other, but each needs the
 * canvas arrays it indexes to exist and be long enough beforehand.
 */
import javax.microedition.lcdui.Image;

public class DataLoader {
  
  GameCanvas game;

  public DataLoader(GameCanvas game) { this.game = game; }
  
  /**
   * Loads ui/ui_0.png through ui/ui_22.png into slots 0 to 22, so game.uiImages must hold at least
   * 23 entries.
   */
  void loadUiImages() {
    for (int i=0; i<23; i++)
      game.uiImages[i] = game.loadImage("ui/ui_"+i+".png");  
  }
  
  /**
   * Fills slots 0 to 7 of game.titleImages, except slot 1.
   */
  void loadTitleImages() {
    for (int i = 0; i < 8; i++) 
      if (i == 6)
        game.titleImages[i] = game.loadImage("title/title_" + i + ".png", 127);
      else if (i == 1);
      // do nothing
      else
        game.titleImages[i] = game.loadImage("title/title_" + i + ".png");
  }
  
  /**
   * Only groups 1, 3, 5, 7, 10, 12, 14 and 16 load anything; any other value hits the default and
   * leaves every array untouched. Calling the same group again replaces the earlier arrays with
   * new ones.
   */
  void loadImageGroup(int group) {
    switch(group) {
    case 1:
      // Each array is sized from the matching FrameData.frames row before it is passed in, because
      // loadFrames fills the array it receives. For example, group 7 sizes frames8 and frames9
      // from rows 8 and 9 and then fills them.
      game.frames10 = new Image[FrameData.frames[10].length];
      game.loadFrames(10, game.frames10);
      game.frames11 = new Image[FrameData.frames[11].length];
      game.loadFrames(11, game.frames11);
      break;
    case 3:
      game.frames24 = new Image[FrameData.frames[24].length];
      game.loadFrames(24, game.frames24);
      game.frames25 = new Image[FrameData.frames[25].length];
      game.loadFrames(25, game.frames25);
      break;
    case 5:
      // Groups 5 and 16 load a single sequence each; the other groups load two.
      game.frames0 = new Image[FrameData.frames[0].length];
      game.loadFrames(0, game.frames0);
      break;
    case 7:
      game.frames8 = new Image[FrameData.frames[8].length];
      game.loadFrames(8, game.frames8);
      game.frames9 = new Image[FrameData.frames[9].length];
      game.loadFrames(9, game.frames9);
      break;
    case 10:
      game.frames26 = new Image[FrameData.frames[26].length];
      game.loadFrames(26 , game.frames26);
      game.frames27 = new Image[FrameData.frames[27].length];
      game.loadFrames(27,  game.frames27);
      break;
    case 12:
      game.frames29 = new Image[FrameData.frames[29].length];
      game.loadFrames(29,  game.frames29);
      game.frames30 = new Image[FrameData.frames[30].length];
      game.loadFrames(30,  game.frames30);
      break;
    case 14:
      game.frames31 = new Image[FrameData.frames[31].length];
      game.loadFrames(31 ,  game.frames31);
      game.frames34 = new Image[FrameData.frames[34].length];
      game.loadFrames(34 ,  game.frames34);
      break;
    case 16:
      game.frames1 = new Image[FrameData.frames[1].length];
      game.loadFrames(1, game.frames1);
      break;
    default:
      break;
    }
  } 
  
  /**
   * Loads 34 popup images from popup/0.png to popup/33.png, then 33 text images from
   * popup/Text/0.png to popup/Text/32.png. The two arrays therefore need at least 34 and 33 slots.
   */
  void loadPopupImages() {
    for (int i=0; i<34; i++)
      game.popupImages[i] = game.loadImage("popup/"+i+".png");
    for (int i=0; i<33; i++)
      game.popupTextImages[i] = game.loadImage("popup/Text/"+i+".png");
  }
  
  
  /***********************************************
  // init locations and map sprites
  ************************************************/
  public void initLocations() {
    // In entries 0 to 16 the first argument equals the array index.
    game.locations[0] = new ItemInfo(0, 0, "嵩山");
    game.locations[1] = new ItemInfo(1, 0, "济南野外草丛");
    game.locations[2] = new ItemInfo(2, 0, "前朝地宫");
    game.locations[3] = new ItemInfo(3, 0, "大同府");
    game.locations[4] = new ItemInfo(4, 0, "京师");
    game.locations[5] = new ItemInfo(5, 0, "开封老城");
    game.locations[6] = new ItemInfo(6, 0, "南京城外");
    game.locations[7] = new ItemInfo(7, 0, "汉中城");
    game.locations[8] = new ItemInfo(8, 0, "香港");
    game.locations[9] = new ItemInfo(9, 0, "金刚寺");
    game.locations[10] = new ItemInfo(10, 0, "澎湖水寨");
    game.locations[11] = new ItemInfo(11, 0, "死神圣殿");
    game.locations[12] = new ItemInfo(12, 0, "前朝地宫深处");
    game.locations[13] = new ItemInfo(13, 0, "冷彬迷宫深处");
    game.locations[14] = new ItemInfo(14, 0, "古墓深处");
    game.locations[15] = new ItemInfo(15, 0, "幽灵船深处");
    game.locations[16] = new ItemInfo(16, 0, "破庙深处");
    // Slots 17 and 18 get zero arguments and an empty name, so that no slot in the used range is
    // left null.
    game.locations[17] = new ItemInfo(0, 0, "");
    game.locations[18] = new ItemInfo(0, 0, "");    
    // The second arguments of entries 19 to 31 are the same numbers given as the fifth argument of
    // sprites 0 to 9. For example, entry 22 (1, 10) pairs with sprites[1], whose fourth and fifth
    // arguments are also 1 and 10.
    game.locations[19] = new ItemInfo(0, 4, "济南郊外");    
    game.locations[20] = new ItemInfo(1, 4, "济南郊外营地");    
    game.locations[21] = new ItemInfo(1, 5, "防御圈");
    game.locations[22] = new ItemInfo(1, 10, "前朝地宫入口");
    game.locations[23] = new ItemInfo(3, 23, "大同府入口");
    game.locations[24] = new ItemInfo(1, 18, "古墓入口");
    game.locations[25] = new ItemInfo(1, 31, "京师入口");
    game.locations[26] = new ItemInfo(0, 32, "开封老城入口");
    game.locations[27] = new ItemInfo(0, 38, "南京城外入口");
    game.locations[28] = new ItemInfo(1, 44, "汉中城入口");
    game.locations[29] = new ItemInfo(0, 58, "香港入口");
    game.locations[30] = new ItemInfo(0, 61, "金刚寺入口");
    game.locations[31] = new ItemInfo(2, 70, "澎湖水寨入口");
    game.locations[32] = new ItemInfo(0, 0, "澎湖水寨");
    game.locations[33] = new ItemInfo(1, 0, "济南附近山坡");
   
    // For sprites 1 to 10 the first argument is a location index, and the name repeats that
    // location's name. For example, sprites[3] starts with 4 and is named like locations[4].
    // Sprite 0 starts with 1 but carries a different name from locations[1].
    game.sprites[0] = new SpriteInfo(1, 42, 72, 1, 4, 336, 464, 1, "济南");
    game.sprites[1] = new SpriteInfo(2, 46, 80, 1, 10, 168, 172, 2, "前朝地宫");
    game.sprites[2] = new SpriteInfo(3, 10, 43, 3, 23, 232, 192, 2, "大同府");
    game.sprites[3] = new SpriteInfo(4, 20, 60, 1, 31, 230, 306, 1, "京师");
    game.sprites[4] = new SpriteInfo(5, 34, 75, 0, 32, 160, 146, 3, "开封老城");
    game.sprites[5] = new SpriteInfo(6, 56, 100, 1, 38, 234, 216, 2, "南京城外");
    game.sprites[6] = new SpriteInfo(7, 30, 90, 1, 44, 232, 262, 1, "汉中城");
    game.sprites[7] = new SpriteInfo(8, 40, 145, 0, 58, 200, 176, 1, "香港");
    game.sprites[8] = new SpriteInfo(9, 42, 130, 0, 61, 160, 146, 3, "金刚寺");
    game.sprites[9] = new SpriteInfo(10, 66, 140, 2, 70, 200, 176, 1, "澎湖水寨");
    game.sprites[10] = new SpriteInfo(11, 76, 140, 0, 71, 256, 384, 1, "死神圣殿");
  } 
 
  
  /******************************************
  // init character parameters
  *******************************************/
  public void initCharacters() {
    // Fills slots 0 to 59, and the first argument is always the index plus 120. Rows come in
    // blocks that share the twelfth argument (24, 52, 72, 26, 48, 92, 10, 20). Within a block the
    // thirteenth argument is 0 for the first half and 1 for the second half, and the second
    // argument rises by 10 in the second half.
    game.characters[0] = new Params(120, 180, 0, 64, 0, 5, 0, 6, 0,  1, 0, 24, 0, 2, 10);
    // Rows whose third argument is 0 or 1 set the fourth argument and a nonzero last argument.
    // Rows with third argument 2 to 5 set the fifth argument instead and mostly end in 0; rows
    // with 3 end in the same nonzero value as the block's 0 or 1 rows. Rows with third argument 6
    // leave both the fourth and fifth arguments at 0.
    game.characters[1] = new Params(121, 180, 2, 0, 108, 0, 4, 5, 0, 0, 1, 24, 0, 2,  0);
    game.characters[2] = new Params(122, 180, 3, 0, 135, 2, 4, 4, 0, 0, 0, 24, 0, 2, 10);
    game.characters[3] = new Params(123, 190, 1, 64, 0, 5, 0, 6, 0,  1, 0, 24, 1, 2, 10);
    game.characters[4] = new Params(124, 190, 2, 0, 108, 0, 4, 5, 0, 0, 1, 24, 1, 2,  0);
    game.characters[5] = new Params(125, 190, 3, 0, 135, 2, 4, 4, 0, 0, 0, 24, 1, 2, 10);
  
    game.characters[6] = new Params(126, 200, 0, 132, 0, 10, 0, 12, 0, 1, 1, 52, 0, 2, 11);
    game.characters[7] = new Params(127, 200, 2, 0, 210, 0, 9, 12, 0, 0, 1, 52, 0, 2,  0);
    game.characters[8] = new Params(128, 200, 3, 0, 268, 8, 12, 8, 0, 1, 0, 52, 0, 2, 11);
    game.characters[9] = new Params(129, 200, 6, 0, 0, 4, 4, 4, 4, 0, 0, 52, 0, 2,  0);
    game.characters[10] = new Params(130, 210, 1, 132, 0, 10, 0, 12, 0, 1, 1, 52, 1, 2, 11);
    game.characters[11] = new Params(131, 210, 2, 0, 210, 0, 9, 12, 0, 0, 1, 52, 1, 2,  0);
    game.characters[12] = new Params(132, 210, 3, 0, 268, 8, 12, 8, 0, 1, 0, 52, 1, 2, 11);
    game.characters[13] = new Params(133, 210, 6, 0, 0, 4, 4, 4, 4, 0, 0, 52, 1, 2,  0);
  
    game.characters[14] = new Params(134, 220, 0, 182, 0, 12, 0, 12, 0, 1, 1, 72, 0, 2, 12);
    game.characters[15] = new Params(135, 220, 2, 0, 280, 0, 0, 12, 18,  0, 1, 72, 0, 2,  0);
    game.characters[16] = new Params(136, 220, 3, 0, 352, 12, 14, 0, 0, 1, 0, 72, 0, 2, 12);
    game.characters[17] = new Params(137, 220, 4, 0, 234, 0, 12, 0, 14,  0, 0, 72, 0, 2,  0);
    game.characters[18] = new Params(138, 220, 5, 0, 234, 0, 12, 8, 0, 0, 0, 72, 0, 2,  0);
    game.characters[19] = new Params(139, 220, 6, 0, 0, 12, 12, 0, 0,   0, 0, 72, 0, 2,  0);
    game.characters[20] = new Params(140, 230, 1, 182, 0, 12, 0, 12, 0, 1, 1, 72, 1, 2, 12);
    game.characters[21] = new Params(141, 230, 2, 0, 280, 0, 0, 12, 18,  0, 1, 72, 1, 2,  0);
    game.characters[22] = new Params(142, 230, 3, 0, 352, 12, 14, 0, 0, 1, 0, 72, 1, 2, 12);
    game.characters[23] = new Params(143, 230, 4, 0, 234, 0, 12, 0, 14,  0, 0, 72, 1, 2,  0);
    game.characters[24] = new Params(144, 230, 5, 0, 234, 0, 7, 12, 0,  0, 0, 72, 1, 2,  0);
    game.characters[25] = new Params(145, 230, 6, 0, 0, 12, 0, 16, 0,   0, 0, 72, 1, 2,  0);
  
    // This block and the next pass 0 as the second argument in both halves, unlike the other
    // blocks, and each holds only two rows.
    game.characters[26] = new Params(146, 0, 0, 70,  0, 5, 0, 6, 0, 1, 0, 26, 0, 2, 8);
    game.characters[27] = new Params(147, 0, 1, 70,  0, 5, 0, 6, 0, 1, 0, 26, 1, 2, 8);
  
    game.characters[28] = new Params(148, 0, 0, 112,  0, 10, 0, 12, 0, 1, 1, 48, 0, 2, 9);
    game.characters[29] = new Params(149, 0, 1, 112,  0, 10, 0, 12, 0, 1, 1, 48, 1, 2, 9);
  
    game.characters[30] = new Params(150, 240, 0, 220, 0, 18, 0, 12, 0,  1, 1, 92, 0, 2, 15);
    game.characters[31] = new Params(151, 240, 2, 0, 360, 0, 0, 12, 18,  0, 1, 92, 0, 2,   0);
    game.characters[32] = new Params(152, 240, 3, 0, 442, 18, 24, 0, 0,  1, 0, 92, 0, 2, 15);
    game.characters[33] = new Params(153, 240, 4, 0, 302, 0, 12, 0, 16,  0, 0, 92, 0, 2,   0);
    game.characters[34] = new Params(154, 240, 5, 0, 302, 0, 17, 8, 0,   0, 0, 92, 0, 2,   0);
    game.characters[35] = new Params(155, 240, 6, 0,   0, 12, 18, 0,0,   0, 0, 92, 0, 2,   0);  
    game.characters[36] = new Params(156, 250, 1, 220, 0, 18, 0, 12, 0, 1, 1, 92, 1,2, 15);
    game.characters[37] = new Params(157, 250, 2, 0, 360, 0, 0, 12, 18,  0, 1, 92, 1, 2,   0);
    game.characters[38] = new Params(158, 250, 3, 0, 442, 18, 24, 0, 0, 1, 0, 92, 1, 2, 15);
    game.characters[39] = new Params(159, 250, 4, 0, 302, 0, 12, 0, 16,  0, 0, 92, 1, 2,   0);
    game.characters[40] = new Params(160, 250, 5, 0, 302, 0, 17, 8, 0,   0, 0, 92, 1, 2,   0);
    game.characters[41] = new Params(161, 250, 6, 0,   0, 12, 18, 0,0,   0, 0, 92, 1, 2,   0);  
    
    // This block and the last one have no row with third argument 6. This block also skips third
    // argument 4.
    game.characters[42] = new Params(162, 260, 0, 40, 0, 2, 0, 2, 0, 1, 0, 10, 0, 2, 13);
    game.characters[43] = new Params(163, 260, 2, 0, 64, 0, 3, 3, 0, 0, 1, 10, 0, 2, 0);
    game.characters[44] = new Params(164, 260, 3, 0, 86, 0, 3, 2, 0, 0, 0, 10, 0, 2, 13);
    game.characters[45] = new Params(165, 260, 5, 0, 56, 0, 3, 0, 3, 0, 0, 10, 0, 2, 0);
    game.characters[46] = new Params(166, 270, 1, 40, 0, 2, 0, 2, 0, 1, 0, 10, 1, 2, 13);
    game.characters[47] = new Params(167, 270, 2, 0, 64, 0, 3, 3, 0, 0, 1, 10, 1, 2, 0);
    game.characters[48] = new Params(168, 270, 3, 0, 86, 0, 3, 2, 0, 0, 0, 10, 1, 2, 13);
    game.characters[49] = new Params(169, 270, 5, 0, 56, 0, 3, 0, 3, 0, 0, 10, 1, 2, 0);
  
    game.characters[50] = new Params(170, 280, 0, 72, 0, 4, 0, 4, 0,  1, 1, 20, 0, 2, 14);
    game.characters[51] = new Params(171, 280, 2, 0, 98, 0, 4, 3, 0, 0, 1, 20, 0, 2, 0);
    game.characters[52] = new Params(172, 280, 3, 0, 134, 2, 4, 2, 0,   0, 0, 20, 0, 2, 14);
    game.characters[53] = new Params(173, 280, 4, 0, 88, 0, 3, 2, 0, 0,   0, 20, 0, 2, 0);
    game.characters[54] = new Params(174, 280, 5, 0, 88, 0, 0, 3, 4, 0,   0, 20, 0, 2, 0);
    game.characters[55] = new Params(175, 290, 1, 72, 0, 4, 0, 4, 0,  1, 1, 20, 1, 2, 14);
    game.characters[56] = new Params(176, 290, 2, 0, 98, 0, 4, 3, 0, 0, 1, 20, 1, 2, 0);
    game.characters[57] = new Params(177, 290, 3, 0, 134, 2, 4, 2, 0,   0, 0, 20, 1, 2, 14);
    game.characters[58] = new Params(178, 290, 4, 0, 88, 0, 3, 2, 0, 0,   0, 20, 1, 2, 0);
    game.characters[59] = new Params(179, 290, 5, 0, 88, 0, 0, 3, 4, 0,   0, 20, 1, 2, 0);
  }
}
