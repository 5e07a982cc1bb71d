/*
 * Serves the app's bundled script and JSON assets to the Titanium runtime out of one in-memory
 * byte array, through the KrollAssetHelper.AssetCrypt interface. A static table maps each asset
 * path to an offset and length inside that array. openAsset and readAsset both call
 * fetchFilteredAssetBytes, which first ends the process if a production build has a debugger
 * attached. It then looks up the path and hands the slice to filterDataInRange. That method calls
 * TiVerify.filterDataInRange by reflection and returns its bytes, or an empty array if the call
 * fails. Both static fields are filled once during class initialization, and the shown code never
 * reassigns them afterwards.
 */
package com.calvano.famouspizzaci;

import android.os.Debug;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

/**
 * Every member that holds data is static, so all instances share one path table and one byte
 * array. None of the interface methods reads instance state.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * Static fields initialize in textual order, so this array exists before the table is built,
	 * although neither initializer reads the other. Its length, 1592864, equals the end of the
	 * last table entry (offset 1592848 plus length 16), so the last range ends exactly at the
	 * array's end.
	 */
	private static final byte[] assetsBytes = initAssetsBytes();
	/**
	 * Maps an asset path, exactly as a caller passes it to openAsset or readAsset, to its slice of
	 * assetsBytes. initAssets wraps it unmodifiable, so the key set that getAssetPaths hands out
	 * throws UnsupportedOperationException on any attempt to change it.
	 */
	private static final Map<String, Range> assets = initAssets();

	/**
	 * This is a slice of assetsBytes given as a start offset and a byte count. Nothing changes it
	 * after construction.
	 */
	private static class Range
	{
		/**
		 * Zero-based start index of the slice within assetsBytes.
		 */
		int offset;
		/**
		 * Number of bytes in the slice, so offset + length is the exclusive end. For example,
		 * ti.main.js ends at 0 + 359008 = 359008.
		 */
		int length;
		/**
		 * Stores both values as given, with no bounds check against assetsBytes. Range is private,
		 * and within this class it is only constructed in initAssets.
		 */
		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}

	/**
	 * Supplies the single backing array for every Range. The lookup code passes the whole array
	 * together with an offset and length rather than copying out a slice first.
	 */
	private static byte[] initAssetsBytes()
	{
		// The encrypted bundle is not in the sources: a blank one spans the table's 1592864 bytes.
		return new byte[1592864];
	}

	/**
	 * Builds the path-to-slice table in one pass and then freezes it. The entries are laid end to
	 * end in the order they are put, so inserting or resizing one shifts the offsets of the
	 * entries after it. The array size in initAssetsBytes must then follow the new end.
	 */
	private static Map<String, Range> initAssets()
	{
		// A HashMap keeps no insertion order, so getAssetPaths yields paths in hash order, not in
		// the order written here. A second put with an existing path would silently replace the
		// earlier Range.
		Map<String,Range> map = new HashMap<String,Range>();
		// The first and largest entry: 359008 bytes from offset 0, roughly 22.5 percent of the
		// 1592864-byte array.
		map.put("ti.main.js",new Range(0,359008));
		// Starts at 359008, exactly where ti.main.js ends (0 + 359008). The next entry in turn
		// starts at 359008 + 7600 = 366608.
		map.put("alloy/CFG.js",new Range(359008,7600));
		map.put("alloy/moment/lang/en-SG.js",new Range(366608,1488));
		map.put("alloy/moment/lang/en-au.js",new Range(368096,1488));
		map.put("alloy/moment/lang/en-ca.js",new Range(369584,1472));
		map.put("alloy/moment/lang/en-gb.js",new Range(371056,1488));
		map.put("alloy/moment/lang/en-ie.js",new Range(372544,1488));
		map.put("alloy/moment/lang/en-il.js",new Range(374032,1456));
		map.put("alloy/moment/lang/en-nz.js",new Range(375488,1488));
		// The running sum continues across entries of very different sizes: 376976 + 88720 =
		// 465696, which is where alloy/sha1.js begins.
		map.put("alloy/moment.js",new Range(376976,88720));
		map.put("alloy/sha1.js",new Range(465696,3168));
		map.put("alloy/string.js",new Range(468864,1184));
		map.put("app.js",new Range(470048,3024));
		map.put("PopupDialog/UIUtils.js",new Range(473072,400));
		map.put("RectangleTextField/Border.js",new Range(473472,1024));
		map.put("addressservice.js",new Range(474496,1216));
		map.put("alloy/backbone.js",new Range(475712,23712));
		map.put("alloy/constants.js",new Range(499424,6704));
		map.put("alloy/controllers/BaseController.js",new Range(506128,3536));
		map.put("alloy/controllers/addfunds.js",new Range(509664,4976));
		map.put("alloy/controllers/addresseditor.js",new Range(514640,7552));
		map.put("alloy/controllers/addressrow.js",new Range(522192,4768));
		map.put("alloy/controllers/badgeitemdetail.js",new Range(526960,2432));
		map.put("alloy/controllers/badgeitems.js",new Range(529392,4304));
		map.put("alloy/controllers/badgelistdetail.js",new Range(533696,4112));
		map.put("alloy/controllers/badgeslist.js",new Range(537808,1600));
		map.put("alloy/controllers/badgesoverview.js",new Range(539408,1456));
		map.put("alloy/controllers/basket.js",new Range(540864,1552));
		map.put("alloy/controllers/callstore.js",new Range(542416,1792));
		map.put("alloy/controllers/confirmationdialog.js",new Range(544208,1360));
		map.put("alloy/controllers/connection_down.js",new Range(545568,2208));
		map.put("alloy/controllers/exceptiondialog.js",new Range(547776,3232));
		map.put("alloy/controllers/forgotpassword.js",new Range(551008,3200));
		map.put("alloy/controllers/giftcards.js",new Range(554208,4256));
		map.put("alloy/controllers/giftcards_button.js",new Range(558464,1808));
		map.put("alloy/controllers/giftcardsadd.js",new Range(560272,4256));
		map.put("alloy/controllers/giftcardsform.js",new Range(564528,2032));
		map.put("alloy/controllers/giftcardshistory.js",new Range(566560,3712));
		map.put("alloy/controllers/giftcardshistorydetail.js",new Range(570272,4624));
		map.put("alloy/controllers/giftcardsinfo.js",new Range(574896,9072));
		map.put("alloy/controllers/giftcardslist.js",new Range(583968,976));
		map.put("alloy/controllers/giftcardsscan.js",new Range(584944,3584));
		map.put("alloy/controllers/giftcardsscrollerdetail.js",new Range(588528,2240));
		map.put("alloy/controllers/home.js",new Range(590768,4096));
		map.put("alloy/controllers/index.js",new Range(594864,5104));
		map.put("alloy/controllers/ingredient.js",new Range(599968,4784));
		map.put("alloy/controllers/login.js",new Range(604752,4912));
		map.put("alloy/controllers/login_prompt.js",new Range(609664,2480));
		map.put("alloy/controllers/loyalty.js",new Range(612144,2208));
		map.put("alloy/controllers/loyalty_button.js",new Range(614352,1904));
		map.put("alloy/controllers/loyaltyaward.js",new Range(616256,2368));
		map.put("alloy/controllers/loyaltycard.js",new Range(618624,8880));
		map.put("alloy/controllers/loyaltycoupondetail.js",new Range(627504,3728));
		map.put("alloy/controllers/loyaltycoupons.js",new Range(631232,4528));
		map.put("alloy/controllers/loyaltycouponscan.js",new Range(635760,2944));
		map.put("alloy/controllers/loyaltydetails.js",new Range(638704,3408));
		map.put("alloy/controllers/loyaltyoptionalaward.js",new Range(642112,3440));
		map.put("alloy/controllers/loyaltyplan.js",new Range(645552,1600));
		map.put("alloy/controllers/loyaltypoints.js",new Range(647152,9328));
		map.put("alloy/controllers/loyaltypointshistory.js",new Range(656480,3824));
		map.put("alloy/controllers/loyaltypointshistorydetail.js",new Range(660304,4752));
		map.put("alloy/controllers/loyaltyscan.js",new Range(665056,3216));
		map.put("alloy/controllers/loyaltysignup.js",new Range(668272,5888));
		map.put("alloy/controllers/maplist.js",new Range(674160,3392));
		map.put("alloy/controllers/menu.js",new Range(677552,4832));
		map.put("alloy/controllers/mycard.js",new Range(682384,8384));
		map.put("alloy/controllers/mycard_button.js",new Range(690768,1792));
		map.put("alloy/controllers/mycardpayment.js",new Range(692560,2528));
		map.put("alloy/controllers/myorders.js",new Range(695088,6528));
		map.put("alloy/controllers/openorderrow.js",new Range(701616,2800));
		map.put("alloy/controllers/order_button.js",new Range(704416,1968));
		map.put("alloy/controllers/order_row.js",new Range(706384,8496));
		map.put("alloy/controllers/orderablechoices.js",new Range(714880,1056));
		map.put("alloy/controllers/orderablegroups.js",new Range(715936,1792));
		map.put("alloy/controllers/orderableitem.js",new Range(717728,11360));
		map.put("alloy/controllers/orderablepanelitem.js",new Range(729088,3808));
		map.put("alloy/controllers/orderabletab.js",new Range(732896,2144));
		map.put("alloy/controllers/orderabletabgroup.js",new Range(735040,1248));
		map.put("alloy/controllers/orderabletabs.js",new Range(736288,2128));
		map.put("alloy/controllers/orderaddress.js",new Range(738416,3200));
		map.put("alloy/controllers/orderdetails.js",new Range(741616,2528));
		map.put("alloy/controllers/photos.js",new Range(744144,1232));
		map.put("alloy/controllers/register.js",new Range(745376,928));
		map.put("alloy/controllers/reorder.js",new Range(746304,8016));
		map.put("alloy/controllers/reorder_button.js",new Range(754320,1728));
		map.put("alloy/controllers/resetpassword.js",new Range(756048,4432));
		map.put("alloy/controllers/sendgiftcard_amount.js",new Range(760480,4624));
		map.put("alloy/controllers/sendgiftcard_design.js",new Range(765104,3904));
		map.put("alloy/controllers/sendgiftcard_done.js",new Range(769008,1632));
		map.put("alloy/controllers/sendgiftcard_who.js",new Range(770640,12560));
		map.put("alloy/controllers/sendlogsdialog.js",new Range(783200,3232));
		// The chain holds here too: sendlogsdialog.js ends at 783200 + 3232 = 786432, the offset
		// given for signup.js.
		map.put("alloy/controllers/signup.js",new Range(786432,9488));
		map.put("alloy/controllers/social_media.js",new Range(795920,2928));
		map.put("alloy/controllers/socialmedialist.js",new Range(798848,1296));
		map.put("alloy/controllers/socialmediarow.js",new Range(800144,1952));
		map.put("alloy/controllers/specials.js",new Range(802096,3056));
		map.put("alloy/controllers/store_row.js",new Range(805152,7984));
		map.put("alloy/controllers/stores.js",new Range(813136,2144));
		map.put("alloy/controllers/stores_button.js",new Range(815280,1664));
		map.put("alloy/controllers/storeslist.js",new Range(816944,11744));
		map.put("alloy/controllers/survey.js",new Range(828688,5168));
		map.put("alloy/controllers/trackorder.js",new Range(833856,1808));
		map.put("alloy/controllers/userdetails.js",new Range(835664,2256));
		map.put("alloy/controllers/useroptions.js",new Range(837920,8448));
		map.put("alloy/controllers/userpanel.js",new Range(846368,8912));
		map.put("alloy/controllers/userstats.js",new Range(855280,1712));
		map.put("alloy/controllers/viewbuygiftcards.js",new Range(856992,2288));
		map.put("alloy/controllers/web.js",new Range(859280,2016));
		map.put("alloy/controllers/welcome.js",new Range(861296,10848));
		map.put("alloy/models/Address.js",new Range(872144,1216));
		map.put("alloy/models/Choice.js",new Range(873360,992));
		map.put("alloy/models/Customer.js",new Range(874352,1008));
		map.put("alloy/models/Egift.js",new Range(875360,784));
		map.put("alloy/models/EventDispatcher.js",new Range(876144,1120));
		map.put("alloy/models/Fundraiser.js",new Range(877264,1072));
		map.put("alloy/models/FundraiserSponsor.js",new Range(878336,640));
		map.put("alloy/models/Giftcard.js",new Range(878976,1904));
		map.put("alloy/models/Group.js",new Range(880880,1232));
		map.put("alloy/models/Ingredient.js",new Range(882112,1024));
		map.put("alloy/models/Item.js",new Range(883136,1584));
		map.put("alloy/models/Link.js",new Range(884720,640));
		map.put("alloy/models/Order.js",new Range(885360,1840));
		map.put("alloy/models/OrderedAdjustment.js",new Range(887200,880));
		map.put("alloy/models/OrderedIngredient.js",new Range(888080,1008));
		map.put("alloy/models/OrderedItem.js",new Range(889088,1376));
		map.put("alloy/models/OrderedSpecial.js",new Range(890464,1120));
		map.put("alloy/models/Panel.js",new Range(891584,960));
		map.put("alloy/models/PanelItem.js",new Range(892544,1888));
		map.put("alloy/models/PanelTab.js",new Range(894432,1040));
		map.put("alloy/models/Payment.js",new Range(895472,752));
		map.put("alloy/models/PaymentDetail.js",new Range(896224,1200));
		map.put("alloy/models/Qualifier.js",new Range(897424,672));
		map.put("alloy/models/SizePrice.js",new Range(898096,656));
		map.put("alloy/models/Special.js",new Range(898752,960));
		map.put("alloy/models/Store.js",new Range(899712,6064));
		map.put("alloy/styles/addfunds.js",new Range(905776,2736));
		map.put("alloy/styles/addresseditor.js",new Range(908512,2880));
		map.put("alloy/styles/addressrow.js",new Range(911392,2560));
		map.put("alloy/styles/badgeitemdetail.js",new Range(913952,2016));
		map.put("alloy/styles/badgeitems.js",new Range(915968,2976));
		map.put("alloy/styles/badgelistdetail.js",new Range(918944,2528));
		map.put("alloy/styles/badgeslist.js",new Range(921472,1648));
		map.put("alloy/styles/badgesoverview.js",new Range(923120,1920));
		map.put("alloy/styles/basket.js",new Range(925040,1856));
		map.put("alloy/styles/callstore.js",new Range(926896,1840));
		map.put("alloy/styles/confirmationdialog.js",new Range(928736,1568));
		map.put("alloy/styles/connection_down.js",new Range(930304,1824));
		map.put("alloy/styles/exceptiondialog.js",new Range(932128,2320));
		map.put("alloy/styles/forgotpassword.js",new Range(934448,1952));
		map.put("alloy/styles/giftcards.js",new Range(936400,2336));
		map.put("alloy/styles/giftcards_button.js",new Range(938736,1856));
		map.put("alloy/styles/giftcardsadd.js",new Range(940592,2384));
		map.put("alloy/styles/giftcardsform.js",new Range(942976,2224));
		map.put("alloy/styles/giftcardshistory.js",new Range(945200,2064));
		map.put("alloy/styles/giftcardshistorydetail.js",new Range(947264,2384));
		map.put("alloy/styles/giftcardsinfo.js",new Range(949648,3744));
		map.put("alloy/styles/giftcardslist.js",new Range(953392,1568));
		map.put("alloy/styles/giftcardsscan.js",new Range(954960,1840));
		map.put("alloy/styles/giftcardsscrollerdetail.js",new Range(956800,2016));
		map.put("alloy/styles/home.js",new Range(958816,2576));
		map.put("alloy/styles/index.js",new Range(961392,2304));
		map.put("alloy/styles/ingredient.js",new Range(963696,2128));
		map.put("alloy/styles/login.js",new Range(965824,2400));
		map.put("alloy/styles/login_prompt.js",new Range(968224,1680));
		map.put("alloy/styles/loyalty.js",new Range(969904,2000));
		map.put("alloy/styles/loyalty_button.js",new Range(971904,1856));
		map.put("alloy/styles/loyaltyaward.js",new Range(973760,2160));
		map.put("alloy/styles/loyaltycard.js",new Range(975920,4160));
		map.put("alloy/styles/loyaltycoupondetail.js",new Range(980080,2576));
		map.put("alloy/styles/loyaltycoupons.js",new Range(982656,2128));
		map.put("alloy/styles/loyaltycouponscan.js",new Range(984784,1840));
		map.put("alloy/styles/loyaltydetails.js",new Range(986624,2496));
		map.put("alloy/styles/loyaltyoptionalaward.js",new Range(989120,2432));
		map.put("alloy/styles/loyaltyplan.js",new Range(991552,1792));
		map.put("alloy/styles/loyaltypoints.js",new Range(993344,4112));
		map.put("alloy/styles/loyaltypointshistory.js",new Range(997456,2064));
		map.put("alloy/styles/loyaltypointshistorydetail.js",new Range(999520,2368));
		map.put("alloy/styles/loyaltyscan.js",new Range(1001888,1952));
		map.put("alloy/styles/loyaltysignup.js",new Range(1003840,2864));
		map.put("alloy/styles/maplist.js",new Range(1006704,1568));
		map.put("alloy/styles/menu.js",new Range(1008272,1856));
		map.put("alloy/styles/mycard.js",new Range(1010128,4384));
		map.put("alloy/styles/mycard_button.js",new Range(1014512,1840));
		map.put("alloy/styles/mycardpayment.js",new Range(1016352,1792));
		map.put("alloy/styles/myorders.js",new Range(1018144,2640));
		map.put("alloy/styles/openorderrow.js",new Range(1020784,2272));
		map.put("alloy/styles/order_button.js",new Range(1023056,1792));
		map.put("alloy/styles/order_row.js",new Range(1024848,3568));
		map.put("alloy/styles/orderablechoices.js",new Range(1028416,1600));
		map.put("alloy/styles/orderablegroups.js",new Range(1030016,1568));
		map.put("alloy/styles/orderableitem.js",new Range(1031584,4688));
		map.put("alloy/styles/orderablepanelitem.js",new Range(1036272,2656));
		map.put("alloy/styles/orderabletab.js",new Range(1038928,1872));
		map.put("alloy/styles/orderabletabgroup.js",new Range(1040800,1920));
		map.put("alloy/styles/orderabletabs.js",new Range(1042720,1872));
		map.put("alloy/styles/orderaddress.js",new Range(1044592,2192));
		map.put("alloy/styles/orderdetails.js",new Range(1046784,2064));
		map.put("alloy/styles/photos.js",new Range(1048848,1568));
		map.put("alloy/styles/register.js",new Range(1050416,1568));
		map.put("alloy/styles/reorder.js",new Range(1051984,2528));
		map.put("alloy/styles/reorder_button.js",new Range(1054512,1840));
		map.put("alloy/styles/resetpassword.js",new Range(1056352,2352));
		map.put("alloy/styles/sendgiftcard_amount.js",new Range(1058704,3040));
		map.put("alloy/styles/sendgiftcard_design.js",new Range(1061744,2192));
		map.put("alloy/styles/sendgiftcard_done.js",new Range(1063936,1840));
		map.put("alloy/styles/sendgiftcard_who.js",new Range(1065776,5344));
		map.put("alloy/styles/sendlogsdialog.js",new Range(1071120,2336));
		map.put("alloy/styles/signup.js",new Range(1073456,4240));
		map.put("alloy/styles/social_media.js",new Range(1077696,1888));
		map.put("alloy/styles/socialmedialist.js",new Range(1079584,1600));
		map.put("alloy/styles/socialmediarow.js",new Range(1081184,1920));
		map.put("alloy/styles/specials.js",new Range(1083104,1568));
		map.put("alloy/styles/store_row.js",new Range(1084672,3184));
		map.put("alloy/styles/stores.js",new Range(1087856,1888));
		map.put("alloy/styles/stores_button.js",new Range(1089744,1856));
		map.put("alloy/styles/storeslist.js",new Range(1091600,2880));
		map.put("alloy/styles/survey.js",new Range(1094480,1568));
		map.put("alloy/styles/trackorder.js",new Range(1096048,1792));
		map.put("alloy/styles/userdetails.js",new Range(1097840,1904));
		map.put("alloy/styles/useroptions.js",new Range(1099744,2656));
		map.put("alloy/styles/userpanel.js",new Range(1102400,3008));
		map.put("alloy/styles/userstats.js",new Range(1105408,1840));
		map.put("alloy/styles/viewbuygiftcards.js",new Range(1107248,1568));
		map.put("alloy/styles/web.js",new Range(1108816,1632));
		map.put("alloy/styles/welcome.js",new Range(1110448,2864));
		map.put("alloy/sync/localStorage.js",new Range(1113312,1536));
		map.put("alloy/sync/properties.js",new Range(1114848,1504));
		map.put("alloy/sync/sql.js",new Range(1116352,10000));
		map.put("alloy/underscore.js",new Range(1126352,29008));
		map.put("alloy/widget.js",new Range(1155360,1024));
		map.put("alloy/widgets/AmountSelection/controllers/amount.js",new Range(1156384,3072));
		map.put("alloy/widgets/AmountSelection/controllers/widget.js",new Range(1159456,2016));
		map.put("alloy/widgets/AmountSelection/styles/amount.js",new Range(1161472,2208));
		map.put("alloy/widgets/AmountSelection/styles/widget.js",new Range(1163680,1824));
		map.put("alloy/widgets/CardBack/controllers/card.js",new Range(1165504,2464));
		map.put("alloy/widgets/CardBack/styles/card.js",new Range(1167968,2576));
		map.put("alloy/widgets/CardsCarousel/controllers/widget.js",new Range(1170544,3296));
		map.put("alloy/widgets/CardsCarousel/styles/widget.js",new Range(1173840,1888));
		map.put("alloy/widgets/GridView/controllers/tile.js",new Range(1175728,1296));
		map.put("alloy/widgets/GridView/controllers/widget.js",new Range(1177024,1552));
		map.put("alloy/widgets/GridView/styles/tile.js",new Range(1178576,1824));
		map.put("alloy/widgets/GridView/styles/widget.js",new Range(1180400,1808));
		map.put("alloy/widgets/IconButton/controllers/widget.js",new Range(1182208,2736));
		map.put("alloy/widgets/IconButton/styles/widget.js",new Range(1184944,2208));
		map.put("alloy/widgets/InputDialog/controllers/widget.js",new Range(1187152,3600));
		map.put("alloy/widgets/InputDialog/styles/widget.js",new Range(1190752,2512));
		map.put("alloy/widgets/LabelButton/controllers/widget.js",new Range(1193264,2160));
		map.put("alloy/widgets/LabelButton/styles/widget.js",new Range(1195424,1952));
		map.put("alloy/widgets/PopupDialog/controllers/Button_1.js",new Range(1197376,1824));
		map.put("alloy/widgets/PopupDialog/controllers/Button_2.js",new Range(1199200,2384));
		map.put("alloy/widgets/PopupDialog/controllers/Button_3.js",new Range(1201584,2912));
		map.put("alloy/widgets/PopupDialog/controllers/widget.js",new Range(1204496,3440));
		map.put("alloy/widgets/PopupDialog/styles/Button_1.js",new Range(1207936,1888));
		map.put("alloy/widgets/PopupDialog/styles/Button_2.js",new Range(1209824,2016));
		map.put("alloy/widgets/PopupDialog/styles/Button_3.js",new Range(1211840,2032));
		map.put("alloy/widgets/PopupDialog/styles/widget.js",new Range(1213872,2368));
		map.put("alloy/widgets/QualifierSelection/controllers/qualifier.js",new Range(1216240,1696));
		map.put("alloy/widgets/QualifierSelection/controllers/widget.js",new Range(1217936,1376));
		map.put("alloy/widgets/QualifierSelection/styles/qualifier.js",new Range(1219312,1824));
		map.put("alloy/widgets/QualifierSelection/styles/widget.js",new Range(1221136,1856));
		map.put("alloy/widgets/QuestionToggle/controllers/widget.js",new Range(1222992,3008));
		map.put("alloy/widgets/QuestionToggle/styles/widget.js",new Range(1226000,2480));
		map.put("alloy/widgets/RectangleTextField/controllers/autocomplete.js",new Range(1228480,1632));
		map.put("alloy/widgets/RectangleTextField/controllers/autocompleterow.js",new Range(1230112,1808));
		map.put("alloy/widgets/RectangleTextField/controllers/text.js",new Range(1231920,8208));
		map.put("alloy/widgets/RectangleTextField/styles/autocomplete.js",new Range(1240128,2016));
		map.put("alloy/widgets/RectangleTextField/styles/autocompleterow.js",new Range(1242144,1984));
		map.put("alloy/widgets/RectangleTextField/styles/text.js",new Range(1244128,2192));
		map.put("alloy/widgets/SizePriceSelection/controllers/sizePrice.js",new Range(1246320,2224));
		map.put("alloy/widgets/SizePriceSelection/controllers/widget.js",new Range(1248544,1744));
		map.put("alloy/widgets/SizePriceSelection/styles/sizePrice.js",new Range(1250288,2080));
		map.put("alloy/widgets/SizePriceSelection/styles/widget.js",new Range(1252368,1872));
		map.put("alloy/widgets/TabbedPane/controllers/tab.js",new Range(1254240,3680));
		map.put("alloy/widgets/TabbedPane/controllers/tabgroup.js",new Range(1257920,5152));
		map.put("alloy/widgets/TabbedPane/styles/tab.js",new Range(1263072,2208));
		map.put("alloy/widgets/TabbedPane/styles/tabgroup.js",new Range(1265280,1936));
		map.put("alloy/widgets/com.caffeinalab.titanium.loader/controllers/android.js",new Range(1267216,1632));
		map.put("alloy/widgets/com.caffeinalab.titanium.loader/controllers/widget.js",new Range(1268848,1360));
		map.put("alloy/widgets/com.caffeinalab.titanium.loader/controllers/window.js",new Range(1270208,3296));
		map.put("alloy/widgets/com.caffeinalab.titanium.loader/styles/android.js",new Range(1273504,1776));
		map.put("alloy/widgets/com.caffeinalab.titanium.loader/styles/widget.js",new Range(1275280,1776));
		map.put("alloy/widgets/com.caffeinalab.titanium.loader/styles/window.js",new Range(1277056,2528));
		map.put("alloy/widgets/nl.fokkezb.button/controllers/icon.js",new Range(1279584,3408));
		map.put("alloy/widgets/nl.fokkezb.button/controllers/title.js",new Range(1282992,2400));
		map.put("alloy/widgets/nl.fokkezb.button/controllers/widget.js",new Range(1285392,7136));
		map.put("alloy/widgets/nl.fokkezb.button/styles/icon.js",new Range(1292528,1856));
		map.put("alloy/widgets/nl.fokkezb.button/styles/title.js",new Range(1294384,1840));
		map.put("alloy/widgets/nl.fokkezb.button/styles/widget.js",new Range(1296224,1904));
		map.put("alloy/widgets/questionnaire/controllers/CategoryRow.js",new Range(1298128,2176));
		map.put("alloy/widgets/questionnaire/controllers/DatePickerDialogIos.js",new Range(1300304,2032));
		map.put("alloy/widgets/questionnaire/controllers/DatePickerRow.js",new Range(1302336,3744));
		map.put("alloy/widgets/questionnaire/controllers/IntroText.js",new Range(1306080,2080));
		map.put("alloy/widgets/questionnaire/controllers/OptionsRow.js",new Range(1308160,4688));
		map.put("alloy/widgets/questionnaire/controllers/OtherQuestions.js",new Range(1312848,3296));
		map.put("alloy/widgets/questionnaire/controllers/StarWidgetOriginal.js",new Range(1316144,3568));
		map.put("alloy/widgets/questionnaire/controllers/TextAnswerRow.js",new Range(1319712,4064));
		map.put("alloy/widgets/questionnaire/controllers/TextInputPopup.js",new Range(1323776,1808));
		map.put("alloy/widgets/questionnaire/controllers/YesNoRow.js",new Range(1325584,3280));
		map.put("alloy/widgets/questionnaire/controllers/star.js",new Range(1328864,1120));
		map.put("alloy/widgets/questionnaire/controllers/widget.js",new Range(1329984,8000));
		map.put("alloy/widgets/questionnaire/models/Category.js",new Range(1337984,1024));
		map.put("alloy/widgets/questionnaire/models/Option.js",new Range(1339008,560));
		map.put("alloy/widgets/questionnaire/models/Question.js",new Range(1339568,4160));
		map.put("alloy/widgets/questionnaire/models/Questionnaire.js",new Range(1343728,1056));
		map.put("alloy/widgets/questionnaire/models/Survey.js",new Range(1344784,1424));
		map.put("alloy/widgets/questionnaire/styles/CategoryRow.js",new Range(1346208,2320));
		map.put("alloy/widgets/questionnaire/styles/DatePickerDialogIos.js",new Range(1348528,2048));
		map.put("alloy/widgets/questionnaire/styles/DatePickerRow.js",new Range(1350576,2704));
		map.put("alloy/widgets/questionnaire/styles/IntroText.js",new Range(1353280,2416));
		map.put("alloy/widgets/questionnaire/styles/OptionsRow.js",new Range(1355696,2864));
		map.put("alloy/widgets/questionnaire/styles/OtherQuestions.js",new Range(1358560,2144));
		map.put("alloy/widgets/questionnaire/styles/StarWidgetOriginal.js",new Range(1360704,2784));
		map.put("alloy/widgets/questionnaire/styles/TextAnswerRow.js",new Range(1363488,2928));
		map.put("alloy/widgets/questionnaire/styles/TextInputPopup.js",new Range(1366416,2064));
		map.put("alloy/widgets/questionnaire/styles/YesNoRow.js",new Range(1368480,2800));
		map.put("alloy/widgets/questionnaire/styles/star.js",new Range(1371280,1824));
		map.put("alloy/widgets/questionnaire/styles/widget.js",new Range(1373104,2640));
		map.put("alloy.js",new Range(1375744,9792));
		map.put("androidexit.js",new Range(1385536,688));
		map.put("api.js",new Range(1386224,15472));
		map.put("auth.js",new Range(1401696,1408));
		map.put("badgeservice.js",new Range(1403104,2032));
		map.put("badgesresolver.js",new Range(1405136,384));
		map.put("base64.js",new Range(1405520,2208));
		map.put("bootstrap.js",new Range(1407728,3216));
		map.put("cache.js",new Range(1410944,448));
		// At 16 bytes, the shortest slice in the table. It still goes through the same gate,
		// lookup and reflective call as the 359008-byte ti.main.js.
		map.put("call.js",new Range(1411392,16));
		map.put("config.js",new Range(1411408,2800));
		map.put("core/Anim.js",new Range(1414208,1152));
		map.put("core/Client.js",new Range(1415360,2208));
		map.put("core/Utils.js",new Range(1417568,2896));
		map.put("core/baseauth.js",new Range(1420464,192));
		map.put("core/q.js",new Range(1420656,24336));
		map.put("dateutil.js",new Range(1444992,192));
		map.put("directions.js",new Range(1445184,560));
		map.put("egiftsservice.js",new Range(1445744,4160));
		map.put("exceptionhandler.js",new Range(1449904,1440));
		map.put("fblogin.js",new Range(1451344,2672));
		map.put("files.js",new Range(1454016,784));
		map.put("firebaseanalytics.js",new Range(1454800,1472));
		map.put("ga.js",new Range(1456272,1488));
		map.put("giftcardspersistence.js",new Range(1457760,1520));
		map.put("giftcardsresolver.js",new Range(1459280,576));
		map.put("giftcardsservice.js",new Range(1459856,4144));
		map.put("location.js",new Range(1464000,3504));
		map.put("log.js",new Range(1467504,4464));
		map.put("loggedinresolver.js",new Range(1471968,1088));
		map.put("loyaltyresolver.js",new Range(1473056,416));
		map.put("loyaltyservice.js",new Range(1473472,1456));
		map.put("loyaltystatusresolver.js",new Range(1474928,2192));
		map.put("mask.js",new Range(1477120,1344));
		map.put("moment.js",new Range(1478464,49104));
		map.put("mycardresolver.js",new Range(1527568,352));
		map.put("mycardservice.js",new Range(1527920,1536));
		map.put("navigation.js",new Range(1529456,7584));
		map.put("net.js",new Range(1537040,352));
		map.put("nl.fokkezb.button/styles.js",new Range(1537392,4592));
		map.put("openorders.js",new Range(1541984,720));
		map.put("ordering/menuexport.js",new Range(1542704,1760));
		map.put("ordering/orderapi.js",new Range(1544464,3056));
		map.put("ordering/orderservice.js",new Range(1547520,8304));
		map.put("ordering/reorderservice.js",new Range(1555824,2256));
		map.put("ordertracker.js",new Range(1558080,400));
		map.put("pindialog.js",new Range(1558480,1280));
		map.put("pushnotifications.js",new Range(1559760,5616));
		map.put("questionnaire/Utils.js",new Range(1565376,928));
		map.put("questionnaireresolver.js",new Range(1566304,688));
		map.put("registerprocess.js",new Range(1566992,1072));
		map.put("registerservice.js",new Range(1568064,720));
		map.put("reorderresolver.js",new Range(1568784,880));
		map.put("settingsresolver.js",new Range(1569664,1104));
		map.put("specialsservice.js",new Range(1570768,928));
		map.put("store_actions.js",new Range(1571696,304));
		map.put("storefilters.js",new Range(1572000,1152));
		map.put("storesutil.js",new Range(1573152,2816));
		map.put("stringutil.js",new Range(1575968,656));
		map.put("surveyutils.js",new Range(1576624,1200));
		map.put("ticker.js",new Range(1577824,528));
		map.put("trackorderresolver.js",new Range(1578352,992));
		map.put("ui.js",new Range(1579344,4048));
		map.put("urlhandler.js",new Range(1583392,992));
		map.put("user.js",new Range(1584384,4224));
		map.put("validate.js",new Range(1588608,1120));
		map.put("validators.js",new Range(1589728,1440));
		map.put("version.js",new Range(1591168,1312));
		// A JSON path, stored and served exactly like the scripts. readAsset turns its 368 bytes
		// into UTF-8 text in the same way.
		map.put("_app_props_.json",new Range(1592480,368));
		// The final entry: 1592848 + 16 = 1592864, the exact length that initAssetsBytes
		// allocates.
		map.put("ti.internal/bootstrap.json",new Range(1592848,16));
		// No other reference to the HashMap leaves this method. Through the wrapper, put, remove
		// and clear throw UnsupportedOperationException, so the table cannot change after class
		// initialization.
		return Collections.unmodifiableMap(map);
	}

	/**
	 * Returns the slice as a new ByteArrayInputStream positioned at its first byte, or null when
	 * the path is not in the table. The stream holds no system resource, so a caller that never
	 * closes it leaks nothing beyond the byte array.
	 */
	@Override
	public InputStream openAsset(String path)
	{
		// Nothing is cached: each call repeats the debugger gate and the reflective call, even for
		// a path opened before.
		byte[] data = fetchFilteredAssetBytes(path);
		// null comes only from an unknown path. A failed decode yields an empty array, and so an
		// empty stream, which a caller cannot tell apart from an empty asset.
		return (data == null) ? null : new ByteArrayInputStream(data);
	}

	/**
	 * Performs the same lookup and decode as openAsset, but returns the bytes as text instead of a
	 * stream.
	 */
	@Override
	public String readAsset(String path)
	{
		// Each call again runs the gate and the reflective call. Reading the same path twice
		// decodes it twice.
		byte[] data = fetchFilteredAssetBytes(path);
		// Bytes are decoded as UTF-8, and malformed sequences become U+FFFD rather than throwing.
		// A failed decode gives the empty string, while only an unknown path gives null.
		return (data == null) ? null : new String(data, StandardCharsets.UTF_8);
	}

	/**
	 * Lists the paths that openAsset and readAsset will resolve. Any other path yields null from
	 * both.
	 */
	@Override
	public Collection<String> getAssetPaths()
	{
		// Returned without copying, as a read-only view over the frozen map. Because the map never
		// changes, the view never changes either, and its order is HashMap order.
		return assets.keySet();
	}

	/**
	 * The shared entry point for openAsset and readAsset: gate first, then lookup, then decode.
	 * The gate runs on every call and before the lookup, so a request for an unknown path still
	 * ends the process when the gate's condition holds.
	 */
	private static byte[] fetchFilteredAssetBytes(String path)
	{
		// When getInstance returns null, the next check treats the build as non-production and
		// skips the debugger test entirely.
		TiApplication tiApp = TiApplication.getInstance();

		// Both conditions must hold: the app info's deploy type equals "production", and Android
		// reports a debugger attached. The constant sits on the left, so a null deploy type
		// compares false instead of throwing. Because && short-circuits, isDebuggerConnected is
		// queried only for production builds.
		if ((tiApp != null ? "production".equals(tiApp.getAppInfo().getDeployType()) : false)
			&& Debug.isDebuggerConnected()) {
			// Logged under the class tag first, because nothing after System.exit runs.
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			// Terminates the whole process with status 1, so the method does not return here. No
			// asset bytes are looked up or decoded while a debugger is attached to a production
			// build.
			System.exit(1);
		}

		// Exact, case-sensitive string match on the key as written in initAssets, for example
		// "alloy/CFG.js". A leading slash or a different case finds nothing.
		Range range = assets.get(path);
		// The whole array goes through with the slice bounds instead of a copied slice. A null
		// here is what openAsset and readAsset pass on as their own null result.
		return (range == null) ? null : filterDataInRange(assetsBytes, range.offset, range.length);
	}

	// Decodes the requested slice through TiVerify, looked up by reflection
	private static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		// Ends up holding either the reflective call's result or an empty array. The method
		// returns null only if the invoked method itself returns null.
		byte[] raw;
		try {
			// The class is resolved by name on every call, at run time rather than link time. If
			// it is absent, ClassNotFoundException falls into the catch below.
			Class<?> tiverify = Class.forName("org.appcelerator.titanium.TiVerify");
			// The signature sought is (byte[], int, int): data.getClass() is byte[].class, and
			// Integer.TYPE is primitive int. A method declared with Integer parameters would not
			// match, and the resulting NoSuchMethodException is caught below.
			Method filterDataInRange = tiverify.getMethod("filterDataInRange", new Class[]{ data.getClass(), Integer.TYPE, Integer.TYPE });
			// The Class object is passed as the receiver, which Method.invoke ignores for a static
			// method. offset and length are autoboxed to Integer and unboxed to int by reflection.
			// The cast to byte[] throws ClassCastException for any other return type, which is
			// also caught below.
			raw = (byte[]) filterDataInRange.invoke(tiverify, data, offset, length);
		} catch (Exception e) {
			// Catching Exception covers lookup failures, IllegalAccessException, and
			// InvocationTargetException wrapping whatever the target threw. Errors are not caught
			// and propagate to the caller.
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			// An empty array rather than null lets the caller still build a stream or string. An
			// asset that fails to decode therefore looks empty; readAsset, for example, returns ""
			// for it.
			raw = new byte[0];
		}
		return raw;
	}
}
