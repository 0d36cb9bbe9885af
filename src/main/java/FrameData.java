/**
 * Frame sets: row k lists the numbers of the frame images of set k, each /resource/img/frame/<number>.png.
 * DataLoader.loadImageGroup loads the rows it names; the game's art is missing, so each of those rows holds
 * one placeholder frame and the other rows are empty.
 */
public class FrameData {
	public static final short frames[][] = {
			/* 0 */ { 0 },
			/* 1 */ { 1 },
			/* 2 */ {},
			/* 3 */ {},
			/* 4 */ {},
			/* 5 */ {},
			/* 6 */ {},
			/* 7 */ {},
			/* 8 */ { 8 },
			/* 9 */ { 9 },
			/* 10 */ { 10 },
			/* 11 */ { 11 },
			/* 12 */ {},
			/* 13 */ {},
			/* 14 */ {},
			/* 15 */ {},
			/* 16 */ {},
			/* 17 */ {},
			/* 18 */ {},
			/* 19 */ {},
			/* 20 */ {},
			/* 21 */ {},
			/* 22 */ {},
			/* 23 */ {},
			/* 24 */ { 24 },
			/* 25 */ { 25 },
			/* 26 */ { 26 },
			/* 27 */ { 27 },
			/* 28 */ {},
			/* 29 */ { 29 },
			/* 30 */ { 30 },
			/* 31 */ { 31 },
			/* 32 */ {},
			/* 33 */ {},
			/* 34 */ { 34 },
	};
}
