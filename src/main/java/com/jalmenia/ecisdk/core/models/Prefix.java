/*
 * Maps each country code name to one or more international calling codes and converts between
 * names, calling-code strings and Country values. Gson uses getCustomDeserializer, so a JSON
 * string such as "+34" becomes ES through fromPrefix. Lookups scan values() in declaration order,
 * and that order decides the result when several constants share a code.
 */
package com.jalmenia.ecisdk.core.models;

import android.content.Context;

import com.jalmenia.ecisdk.core.tools.adapters.ICustomSpinnerAdapterItemListener;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

/**
 * Enum class that contains the phone number prefixes identified by country.
 */
public enum Prefix implements ICustomSpinnerAdapterItemListener {
    /**
     * Declaration order matters: fromPrefix returns the first constant holding a code, so "+1"
     * gives CA rather than US, "+44" gives GB, and "+7" gives KZ rather than RU.
     */
    ES(34), PT(351), GB(44), FR(33), DE(49),
    AC(247), AD(376), AE(971), AF(93), AG(1268), AI(1264), AL(355), AM(374), AN(599), AO(244), AR(54), AS(1684), AT(43), AU(61), AW(297), AX(340), AZ(994),
    BA(387), BB(1246), BD(880), BE(32), BF(226), BG(359), BH(973), BI(257), BJ(229), BM(1441), BN(673), BO(591), BR(55), BS(1242), BT(975), BW(267), BY(375), BZ(501),
    CA(1), CC(61), CD(243), CG(242), CH(41), CI(225), CF(236), CK(682), CL(56), CM(237), CN(86), CO(57), CR(506), CU(53), CV(238), CX(61), CY(357), CZ(420),
    /**
     * DO lists three codes. toString and getPrefixAsString show only the first, "+1809", while
     * fromPrefix matches any of them.
     */
    HR(385), DK(45), DJ(253), DM(1767), DO(1809, 1829, 1849), DZ(213),
    EC(593), EG(20), ER(291), EE(372), ET(251), FJ(679), FK(500), FI(358), FM(691), FO(298),
    GA(241), GD(1473), GE(995), GG(44), GF(594), GH(233), GI(350), GL(299), GM(220), GN(224), GP(590), GQ(240), GR(30), GT(502), GU(1671), GW(245), GY(592),
    HK(852), HN(504), HT(509), HU(36),
    ID(62), IE(353), IL(972), IM(44), IS(354), IN(91), IR(98), IO(246), IQ(964), IT(39),
    JE(44), JM(1876), JO(962), JP(81), KE(254), KI(686), KG(996), KH(855), KM(269), KN(1869), KP(850), KR(82), KW(965), KY(1345), KZ(7), LA(856), LB(961), LC(1758), LI(423), LK(94), LS(266), LR(231), LT(370), LU(352), LV(371), LY(218),
    MC(377), MA(212), MD(373), ME(382), MH(692), MG(261), MK(389), ML(223), MN(976), MO(853), MP(1670), MQ(596), MR(222), MS(1664), MT(356), MV(960), MW(265), MU(230), MX(52), MY(60), MZ(258), MM(95),
    NA(264), NC(687), NE(227), NF(672), NG(234), NI(505), NL(31), NO(47), NP(977), NR(674), NU(683), NZ(64), OM(968),
    PA(507), PE(51), PF(689), PG(675), PL(48), PM(508), PH(63), PK(92), PW(680), PY(595), PR(1787, 1939), QA(974),
    RE(262), RD(40), RO(40), RS(381), RU(7), RW(250),
    SA(966), SB(677), SC(248), SD(249), SE(46), SG(65), SH(290), SI(386), SJ(47), SK(421), SL(232), SM(378), SN(221), SO(252), SR(597), ST(239), SV(503), SY(963), SZ(268),
    TA(290), TC(1649), TD(235), TG(228), TH(66), TJ(992), TK(690), TL(670), TM(993), TN(216), TO(676), TR(90), TT(1868), TV(688), TW(886), TZ(255),
    UA(380), UG(256), US(1), UY(598), UZ(998),
    VA(379), VC(1784), VE(58), VG(1284), VI(1340), VN(84), VU(678), WF(681), WS(685),
    YE(967), YT(262),
    ZA(27), ZM(260), ZW(263);


    @SerializedName("prefixes")
    private int[] prefixes;


    Prefix(int... prefixes) {
        this.prefixes = prefixes;
    }

    @Override
    public String toString(Context context) {
        // Always the first code, so the spinner label of a constant with several codes shows only
        // one.
        return "+" + prefixes[0];
    }

    public int[] getPrefixes() {
        return prefixes;
    }

    public String getPrefixAsString() {
        return "+" + prefixes[0];
    }

    /**
     * Returns null when index is past the last code; a negative index throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getPrefixAsString(int index) {
        if (index < prefixes.length) {
            return "+" + prefixes[index];
        } else {
            return null;
        }
    }

    /**
     * Gives the same result as valueOf for a known name, but unknown, null or empty names give
     * null instead of an exception. The do-while exits with i one past the match, hence values()[i
     * - 1].
     */
    public static Prefix fromName(String name) {
        if (name == null || name.isEmpty()) return null;
        int i = 0;
        boolean exists;
        do {
            Prefix prefix = Prefix.values()[i];
            exists = prefix.name().equals(name);
            i++;
        } while (!exists && i < Prefix.values().length);
        return exists ? Prefix.values()[i - 1] : null;
    }

    public static Prefix fromPrefix(String phoneCode) {
        // Every plus sign is dropped before parsing, so "+351" and "351" both give PT; non-numeric
        // text throws NumberFormatException.
        phoneCode = phoneCode.replace("+", "");
        if (phoneCode == null || phoneCode.isEmpty()) return null;
        int phonePrefix = Integer.parseInt(phoneCode);
        int i = 0;
        boolean exists;
        do {
            Prefix prefix = Prefix.values()[i];
            exists = false;
            int k = 0;
            // The inner loop checks every code of the constant, so "1829" finds DO through its
            // second entry.
            do {
                exists = prefix.prefixes[k] == phonePrefix;
                k++;
            } while (!exists && k < prefix.prefixes.length);
            i++;
        } while (!exists && i < Prefix.values().length);
        return exists ? Prefix.values()[i - 1] : null;
    }

    public static Prefix fromCountry(Country country) {
        // Needs a Prefix constant with exactly the Country's name; otherwise valueOf throws
        // IllegalArgumentException.
        return Prefix.valueOf(country.name());
    }

    public static JsonDeserializer<Prefix> getCustomDeserializer() {
        return new JsonDeserializer<Prefix>() {
            @Override
            public Prefix deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                return Prefix.fromPrefix(json.getAsString());
            }
        };
    }
}
