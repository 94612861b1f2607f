/*
 * Declares a set of constant int arrays as public static final fields and nothing else: no methods
 * and no other state. Each array is built once, when the class is initialized. Every non-empty
 * array is in strictly ascending order, so no value repeats within one array, though the same
 * value can appear in several arrays. Several arrays are empty. The final modifier fixes only the
 * field reference, so the elements can be written by any code, and every reader sees the same
 * shared instance.
 */
package app.social;

/** Attribute id arrays used when reading styled attributes from themes and layouts. */
public final class StyleableAttrs {
	/**
	 * The last four values here, 2130969361, 2130969366, 2130969371 and 2130969375, also end
	 * attrIdsLowerW0 in the same order. The two arrays are separate instances, so changing one
	 * leaves the other as it was.
	 */
	public static final int[] attrIdsLowerA = {
		2130969146, 2130969150, 2130969361, 2130969366, 2130969371, 2130969375
	};
	/**
	 * Has length 0, so an indexed read such as attrIdsLowerB[0] throws
	 * ArrayIndexOutOfBoundsException. Each {} initializer creates its own empty instance, so ==
	 * between this field and any other empty field here is false.
	 */
	public static final int[] attrIdsLowerB = {};
	/**
	 * 16842931 is also index 0 of attrIdsUpperU and of attrIdsLowerZ0.
	 */
	public static final int[] attrIdsLowerC = {
		16842931
	};
	/**
	 * 16843071 also appears in attrIdsUpperQ, at index 9.
	 */
	public static final int[] attrIdsLowerD = {
		16843071
	};
	public static final int[] attrIdsLowerE = {};
	public static final int[] attrIdsLowerF = {
		2130968639, 2130968646, 2130968785, 2130969114, 2130969572, 2130969699
	};
	public static final int[] attrIdsLowerG = {
		2130969019, 2130969152
	};
	public static final int[] attrIdsLowerH = {};
	/**
	 * Holds the same six values in the same order as attrIdsUpperJ1, but the two are distinct
	 * arrays: == is false and java.util.Arrays.equals is true. An edit to one has to be copied by
	 * hand if the two are to stay alike.
	 */
	public static final int[] attrIdsLowerI = {
		16843036, 16843156, 16843157, 16843158, 16843532, 16843533
	};
	public static final int[] attrIdsLowerJ = {
		16842960, 16843161
	};
	/**
	 * A shared value can sit at different positions: 16843161 is index 0 here and in
	 * attrIdsUpperK1, but index 1 in attrIdsLowerJ. An index is therefore valid only for the array
	 * it was taken from.
	 */
	public static final int[] attrIdsLowerK = {
		16843161, 16843849, 16843850, 16843851
	};
	public static final int[] attrIdsLowerL = {};
	public static final int[] attrIdsLowerM = {
		2130969552, 2130969553, 2130969555, 2130969556
	};
	public static final int[] attrIdsLowerN = {
		2130969266, 2130969267, 2130969268
	};
	public static final int[] attrIdsLowerO = {};
	/**
	 * Smaller values come first, as the ascending order requires. A value inserted at its sorted
	 * place shifts the index of every later element by one, so 2130969683 would move from index 2
	 * to index 3.
	 */
	public static final int[] attrIdsLowerP = {
		16843033, 2130969543, 2130969683, 2130969684
	};
	public static final int[] attrIdsLowerQ = {
		16843074, 2130969679, 2130969680, 2130969681
	};
	public static final int[] attrIdsLowerR = {
		16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
	};
	public static final int[] attrIdsLowerS = {};
	public static final int[] attrIdsLowerT = {};
	public static final int[] attrIdsLowerU = {
		2130968838, 2130968839
	};
	public static final int[] attrIdsLowerV = {};
	public static final int[] attrIdsLowerW = {};
	public static final int[] attrIdsLowerX = {};
	public static final int[] attrIdsLowerY = {
		16843072, 2130969165
	};
	public static final int[] attrIdsLowerZ = {};
	/**
	 * Length 1, so 0 is the only valid index.
	 */
	public static final int[] attrIdsUpperA = {
		2130968617
	};
	public static final int[] attrIdsUpperB = {
		2130969481, 2130969517
	};
	public static final int[] attrIdsUpperC = {};
	public static final int[] attrIdsUpperD = {
		16843016, 2130968734, 2130968735, 2130968736
	};
	public static final int[] attrIdsUpperE = {};
	public static final int[] attrIdsUpperF = {
		2130968739, 2130968759, 2130968760, 2130968761, 2130969510, 2130969530, 2130969531
	};
	public static final int[] attrIdsUpperG = {};
	public static final int[] attrIdsUpperH = {
		2130969147, 2130969149, 2130969151
	};
	public static final int[] attrIdsUpperI = {
		2130968774, 2130968777
	};
	public static final int[] attrIdsUpperJ = {
		2130968775, 2130969348, 2130969511
	};
	public static final int[] attrIdsUpperK = {};
	public static final int[] attrIdsUpperL = {
		2130969210, 2130969211
	};
	public static final int[] attrIdsUpperM = {
		16843173, 16843551, 16844359, 2130968618, 2130969193
	};
	public static final int[] attrIdsUpperN = {
		16843015, 2130968703, 2130968710, 2130968711
	};
	public static final int[] attrIdsUpperO = {
		2130968872, 2130968873, 2130968874
	};
	public static final int[] attrIdsUpperP = {};
	/**
	 * Longest array in the class. It skips 2130969254, 2130969263 and 2130969264, and all three of
	 * these appear in attrIdsUpperU.
	 */
	public static final int[] attrIdsUpperQ = {
		16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968657, 2130968658, 2130968659, 2130968733, 2130968896, 2130968899, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969204, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969265
	};
	public static final int[] attrIdsUpperR = {
		2130968901, 2130969454
	};
	public static final int[] attrIdsUpperS = {};
	public static final int[] attrIdsUpperT = {
		2130969192, 2130969557
	};
	public static final int[] attrIdsUpperU = {
		16842931, 2130969207, 2130969208, 2130969209, 2130969254, 2130969263, 2130969264
	};
	public static final int[] attrIdsUpperV = {};
	public static final int[] attrIdsUpperW = {
		2130969095
	};
	public static final int[] attrIdsUpperX = {
		2130968950, 2130969705, 2130969772
	};
	public static final int[] attrIdsUpperY = {};
	public static final int[] attrIdsUpperZ = {
		2130968996
	};
	/**
	 * Index 1 holds 2130968996, the only value of attrIdsUpperZ.
	 */
	public static final int[] attrIdsLowerA0 = {
		2130968788, 2130968996, 2130969030, 2130969120, 2130969522, 2130969526
	};
	public static final int[] attrIdsLowerB0 = {
		2130968660, 2130968661
	};
	public static final int[] attrIdsLowerC0 = {};
	/**
	 * Its single value is also index 0 of attrIdsLowerB0.
	 */
	public static final int[] attrIdsLowerD0 = {
		2130968660
	};
	public static final int[] attrIdsLowerE0 = {
		2130969182, 2130969274
	};
	/**
	 * Seven consecutive values, so the element at index i equals 2130969085 + i. For example,
	 * index 6 gives 2130969091.
	 */
	public static final int[] attrIdsLowerF0 = {
		2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091
	};
	public static final int[] attrIdsLowerG0 = {};
	public static final int[] attrIdsLowerH0 = {
		16843017, 16843264, 2130969103
	};
	public static final int[] attrIdsLowerI0 = {
		16842755, 16842960, 16842961
	};
	public static final int[] attrIdsLowerJ0 = {
		16842755, 16842961
	};
	public static final int[] attrIdsLowerK0 = {};
	public static final int[] attrIdsLowerL0 = {
		16843173, 16844052
	};
	public static final int[] attrIdsLowerM0 = {};
	public static final int[] attrIdsLowerN0 = {
		2130969300, 2130969301, 2130969302, 2130969425, 2130969427, 2130969428, 2130969431
	};
	public static final int[] attrIdsLowerO0 = {};
	public static final int[] attrIdsLowerP0 = {};
	public static final int[] attrIdsLowerQ0 = {};
	public static final int[] attrIdsLowerR0 = {};
	public static final int[] attrIdsLowerS0 = {};
	public static final int[] attrIdsLowerT0 = {};
	public static final int[] attrIdsLowerU0 = {};
	public static final int[] attrIdsLowerV0 = {};
	/**
	 * Shares a long run with attrIdsUpperQ, from 2130969212 through 2130969262. Unlike
	 * attrIdsUpperQ it also lacks 2130969243, so 2130969244 follows 2130969242 directly.
	 */
	public static final int[] attrIdsLowerW0 = {
		16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968657, 2130968658, 2130968659, 2130968733, 2130968899, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969361, 2130969366, 2130969371, 2130969375
	};
	public static final int[] attrIdsLowerX0 = {
		16842964, 2130968732, 2130969108, 2130969275, 2130969509, 2130969561, 2130969740
	};
	public static final int[] attrIdsLowerY0 = {};
	public static final int[] attrIdsLowerZ0 = {
		16842931, 16842996, 16842997, 16843137
	};
	public static final int[] attrIdsUpperA0 = {
		2130969144, 2130969148
	};
	public static final int[] attrIdsUpperB0 = {
		2130969155, 2130969157, 2130969297, 2130969364
	};
	public static final int[] attrIdsUpperC0 = {
		16843436, 16843437
	};
	public static final int[] attrIdsUpperD0 = {
		2130968768, 2130969141, 2130969142
	};
	public static final int[] attrIdsUpperE0 = {};
	public static final int[] attrIdsUpperF0 = {
		2130968641, 2130968642, 2130968643, 2130968644
	};
	/**
	 * Six consecutive values from 2130969320, so index i holds 2130969320 + i.
	 */
	public static final int[] attrIdsUpperG0 = {
		2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325
	};
	public static final int[] attrIdsUpperH0 = {
		16843296, 2130969527, 2130969528
	};
	public static final int[] attrIdsUpperI0 = {};
	/**
	 * The last two values also appear in attrIdsUpperF, but 2130968738 does not.
	 */
	public static final int[] attrIdsUpperJ0 = {
		2130968738, 2130969510, 2130969531
	};
	public static final int[] attrIdsUpperK0 = {};
	public static final int[] attrIdsUpperL0 = {};
	public static final int[] attrIdsUpperM0 = {};
	public static final int[] attrIdsUpperN0 = {
		2130968710, 2130968731, 2130969742
	};
	public static final int[] attrIdsUpperO0 = {
		2130968966, 2130968968, 2130968969, 2130968971, 2130969198
	};
	/**
	 * Equals attrIdsUpperN0 without 2130968731. Index 1 therefore holds 2130969742 here but
	 * 2130968731 in attrIdsUpperN0, and attrIdsUpperN1 holds 2130969742 alone.
	 */
	public static final int[] attrIdsUpperP0 = {
		2130968710, 2130969742
	};
	public static final int[] attrIdsUpperQ0 = {
		2130969459, 2130969773
	};
	public static final int[] attrIdsUpperR0 = {
		2130969512, 2130969515
	};
	public static final int[] attrIdsUpperS0 = {
		16843958, 16844159, 2130969272
	};
	/**
	 * Ends with the same two values as attrIdsUpperS0 and differs only at index 0.
	 */
	public static final int[] attrIdsUpperT0 = {
		16842804, 16844159, 2130969272
	};
	public static final int[] attrIdsUpperU0 = {
		2130968776, 2130969191
	};
	public static final int[] attrIdsUpperV0 = {
		2130969294, 2130969296, 2130969407, 2130969569, 2130969686
	};
	public static final int[] attrIdsUpperW0 = {
		16842766, 16842960, 16843156, 16843230, 16843231, 16843232
	};
	public static final int[] attrIdsUpperX0 = {};
	public static final int[] attrIdsUpperY0 = {};
	public static final int[] attrIdsUpperZ0 = {
		2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381
	};
	public static final int[] attrIdsLowerA1 = {
		2130969362, 2130969367
	};
	public static final int[] attrIdsLowerB1 = {
		2130968623, 2130968976, 2130969396, 2130969398, 2130969443, 2130969725
	};
	public static final int[] attrIdsLowerC1 = {
		2130969417, 2130969420
	};
	public static final int[] attrIdsLowerD1 = {
		2130968627, 2130968939, 2130969204, 2130969382, 2130969397, 2130969523
	};
	public static final int[] attrIdsLowerE1 = {
		2130968955, 2130969205
	};
	public static final int[] attrIdsLowerF1 = {
		2130969610, 2130969611, 2130969612
	};
	public static final int[] attrIdsLowerG1 = {
		16843093, 16843097, 16843173, 2130969299, 2130969512
	};
	public static final int[] attrIdsLowerH1 = {};
	public static final int[] attrIdsLowerI1 = {
		2130969113, 2130969170, 2130969370, 2130969425, 2130969431
	};
	public static final int[] attrIdsLowerJ1 = {};
	public static final int[] attrIdsLowerK1 = {
		2130968772, 2130969609
	};
	public static final int[] attrIdsLowerL1 = {};
	/**
	 * Indexes 0 to 10 hold 2130969468 + i, so index 10 gives 2130969478. Index 11 breaks the run
	 * with 2130969652.
	 */
	public static final int[] attrIdsLowerM1 = {
		2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969652
	};
	public static final int[] attrIdsLowerN1 = {
		2130968619, 2130968771, 2130969153, 2130969436, 2130969437
	};
	public static final int[] attrIdsLowerO1 = {
		16843126, 16843465, 2130969422
	};
	public static final int[] attrIdsLowerP1 = {
		2130969551
	};
	/**
	 * Ten consecutive values, so index i holds 2130969310 + i. For example, index 4 gives
	 * 2130969314.
	 */
	public static final int[] attrIdsLowerQ1 = {
		2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319
	};
	public static final int[] attrIdsLowerR1 = {
		16842972, 16843551, 2130969243, 2130969397, 2130969748
	};
	public static final int[] attrIdsLowerS1 = {
		2130969348
	};
	public static final int[] attrIdsLowerT1 = {
		2130969373, 2130969744
	};
	public static final int[] attrIdsLowerU1 = {
		2130969424, 2130969430
	};
	public static final int[] attrIdsLowerV1 = {};
	public static final int[] attrIdsLowerW1 = {
		16843037, 2130968672, 2130968673, 2130968931, 2130969160, 2130969496
	};
	public static final int[] attrIdsLowerX1 = {
		2130969154
	};
	public static final int[] attrIdsLowerY1 = {
		2130968667
	};
	public static final int[] attrIdsLowerZ1 = {};
	/**
	 * Equals attrIdsUpperQ0 with 2130969457 placed in front. 2130969459 is at index 0 in
	 * attrIdsUpperQ0 but at index 1 here.
	 */
	public static final int[] attrIdsUpperA1 = {
		2130969457, 2130969459, 2130969773
	};
	/**
	 * 2130968925 is absent, so indexes 0 to 4 hold 2130968920 + i and indexes 5 to 9 hold
	 * 2130968921 + i. For example, index 5 gives 2130968926.
	 */
	public static final int[] attrIdsUpperB1 = {
		2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930
	};
	public static final int[] attrIdsUpperC1 = {};
	public static final int[] attrIdsUpperD1 = {
		2130968707, 2130968828, 2130969498
	};
	public static final int[] attrIdsUpperE1 = {};
	public static final int[] attrIdsUpperF1 = {
		2130969534, 2130969535, 2130969536
	};
	public static final int[] attrIdsUpperG1 = {};
	public static final int[] attrIdsUpperH1 = {
		16842930, 16843126, 16843131, 16843362, 2130969458
	};
	public static final int[] attrIdsUpperI1 = {
		16842960, 2130968900
	};
	public static final int[] attrIdsUpperJ1 = {
		16843036, 16843156, 16843157, 16843158, 16843532, 16843533
	};
	public static final int[] attrIdsUpperK1 = {
		16843161
	};
	public static final int[] attrIdsUpperL1 = {
		2130968957
	};
	public static final int[] attrIdsUpperM1 = {};
	public static final int[] attrIdsUpperN1 = {
		2130969742
	};
	public static final int[] attrIdsUpperO1 = {
		16842754, 16842994, 16843087
	};
	/**
	 * Indexes 0 to 21 hold the run 2130969581 to 2130969602, followed by 2130969604, 2130969606,
	 * 2130969607 and 2130969608. 2130969603 and 2130969605 are absent. The length is 26, so the
	 * valid indexes are 0 to 25.
	 */
	public static final int[] attrIdsUpperP1 = {
		2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969604, 2130969606, 2130969607, 2130969608
	};
	public static final int[] attrIdsUpperQ1 = {};
	public static final int[] attrIdsUpperR1 = {
		2130969658
	};
	public static final int[] attrIdsUpperS1 = {};
	public static final int[] attrIdsUpperT1 = {
		16842804, 2130969008, 2130969009
	};
	/**
	 * Holds 35 values: 2130968840 to 2130968871 at indexes 0 to 31, then 2130968880 to 2130968882
	 * at indexes 32 to 34. Together with attrIdsUpperO (2130968872 to 2130968874) and
	 * attrIdsUpperV1 (2130968875 to 2130968879), it covers every integer from 2130968840 to
	 * 2130968882, with no value in two of these arrays.
	 */
	public static final int[] attrIdsUpperU1 = {
		2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968880, 2130968881, 2130968882
	};
	public static final int[] attrIdsUpperV1 = {
		2130968875, 2130968876, 2130968877, 2130968878, 2130968879
	};
	public static final int[] attrIdsUpperW1 = {};
	public static final int[] attrIdsUpperX1 = {};
	public static final int[] attrIdsUpperY1 = {};
	/**
	 * Eleven values: 16843552 to 16843560 at indexes 0 to 8, then 16843770 and 16843840.
	 */
	public static final int[] attrIdsUpperZ1 = {
		16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840
	};
	public static final int[] attrIdsLowerA2 = {};
	public static final int[] attrIdsLowerB2 = {
		16842964, 2130969044, 2130969045, 2130969046, 2130969509
	};
	public static final int[] attrIdsLowerC2 = {
		2130968900, 2130969488, 2130969489, 2130969490, 2130969491
	};
	public static final int[] attrIdsLowerD2 = {
		16842752, 16842970, 2130969426, 2130969429, 2130969665
	};
	public static final int[] attrIdsLowerE2 = {
		16842964, 2130968648, 2130968649
	};
	public static final int[] attrIdsLowerF2 = {
		16842948
	};
	/**
	 * Six consecutive values, so index i holds 2130969750 + i.
	 */
	public static final int[] attrIdsLowerG2 = {
		2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755
	};
	public static final int[] attrIdsLowerH2 = {
		16842960, 16842994, 16842995
	};
	public static final int[] attrIdsLowerI2 = {
		2130968626, 2130969011, 2130969104, 2130969105
	};
	/**
	 * Length 11: four values from 2130968712, then seven from 2130969303. Index 4 is the first of
	 * the second run.
	 */
	public static final int[] attrIdsLowerJ2 = {
		2130968712, 2130968713, 2130968714, 2130968715, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309
	};
	public static final int[] attrIdsLowerK2 = {
		2130968692
	};
	/**
	 * A single element, so only index 0 is valid.
	 */
	public static final int[] attrIdsLowerL2 = {
		2130969700
	};
	/**
	 * This array, attrIdsLowerN2 and attrIdsLowerO2 split the twelve integers 2130968883 to
	 * 2130968894 between them. Each value is in exactly one of the three, so moving one means
	 * removing it from another to keep the split.
	 */
	public static final int[] attrIdsLowerM2 = {
		2130968883, 2130968885, 2130968886, 2130968890, 2130968891, 2130968893
	};
	public static final int[] attrIdsLowerN2 = {
		2130968884, 2130968888, 2130968889, 2130968894
	};
	/**
	 * Holds the two values of that range that the two arrays above leave out. For example,
	 * 2130968887 sits at index 0 here.
	 */
	public static final int[] attrIdsLowerO2 = {
		2130968887, 2130968892
	};
}
