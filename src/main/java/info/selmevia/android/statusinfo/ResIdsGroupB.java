/*
 * Declares 142 compile-time int constants whose values run without gap or repeat from 2131099648
 * to 2131099789, each constant named after the digits of its own value. The fields are split into
 * three blocks separated by blank lines, and inside each block the values come as shorter
 * ascending runs rather than one sorted list. No method in the class reads them. Because they are
 * static final primitives set from literals, the compiler copies each value into every class that
 * refers to it, so a changed value reaches those classes only when they are recompiled.
 */
package info.selmevia.android.statusinfo;

/**
 * Resource id constants.
 */
public final class ResIdsGroupB
{

	/**
	 * First block, 27 entries: 26 ascending values from 2131099674 to 2131099699, then one
	 * trailing entry taken from the very bottom of the range.
	 */
	public static final int res2131099674 = 2131099674;
	public static final int res2131099675 = 2131099675;
	public static final int res2131099676 = 2131099676;
	public static final int res2131099677 = 2131099677;
	public static final int res2131099678 = 2131099678;
	public static final int res2131099679 = 2131099679;
	public static final int res2131099680 = 2131099680;
	public static final int res2131099681 = 2131099681;
	public static final int res2131099682 = 2131099682;
	public static final int res2131099683 = 2131099683;
	public static final int res2131099684 = 2131099684;
	public static final int res2131099685 = 2131099685;
	public static final int res2131099686 = 2131099686;
	public static final int res2131099687 = 2131099687;
	public static final int res2131099688 = 2131099688;
	public static final int res2131099689 = 2131099689;
	public static final int res2131099690 = 2131099690;
	public static final int res2131099691 = 2131099691;
	public static final int res2131099692 = 2131099692;
	public static final int res2131099693 = 2131099693;
	public static final int res2131099694 = 2131099694;
	public static final int res2131099695 = 2131099695;
	public static final int res2131099696 = 2131099696;
	public static final int res2131099697 = 2131099697;
	public static final int res2131099698 = 2131099698;
	public static final int res2131099699 = 2131099699;
	/**
	 * 2131099648 is the lowest value in this class and closes the first block out of order; since
	 * each field carries its own literal, moving this line elsewhere would change no value.
	 */
	public static final int res2131099648 = 2131099648;
	
	/**
	 * Second block, 53 entries: the 26 values 2131099726 to 2131099751 come first, ahead of the
	 * lower run that follows them.
	 */
	public static final int res2131099726 = 2131099726;
	public static final int res2131099727 = 2131099727;
	public static final int res2131099728 = 2131099728;
	public static final int res2131099729 = 2131099729;
	public static final int res2131099730 = 2131099730;
	public static final int res2131099731 = 2131099731;
	public static final int res2131099732 = 2131099732;
	public static final int res2131099733 = 2131099733;
	public static final int res2131099734 = 2131099734;
	public static final int res2131099735 = 2131099735;
	public static final int res2131099736 = 2131099736;
	public static final int res2131099737 = 2131099737;
	public static final int res2131099738 = 2131099738;
	public static final int res2131099739 = 2131099739;
	public static final int res2131099740 = 2131099740;
	public static final int res2131099741 = 2131099741;
	public static final int res2131099742 = 2131099742;
	public static final int res2131099743 = 2131099743;
	public static final int res2131099744 = 2131099744;
	public static final int res2131099745 = 2131099745;
	public static final int res2131099746 = 2131099746;
	public static final int res2131099747 = 2131099747;
	public static final int res2131099748 = 2131099748;
	public static final int res2131099749 = 2131099749;
	public static final int res2131099750 = 2131099750;
	public static final int res2131099751 = 2131099751;
	/**
	 * Run of 26 values, 2131099700 to 2131099725, which fills the gap between the first block's
	 * top of 2131099699 and this block's opening value 2131099726.
	 */
	public static final int res2131099700 = 2131099700;
	public static final int res2131099701 = 2131099701;
	public static final int res2131099702 = 2131099702;
	public static final int res2131099703 = 2131099703;
	public static final int res2131099704 = 2131099704;
	public static final int res2131099705 = 2131099705;
	public static final int res2131099706 = 2131099706;
	public static final int res2131099707 = 2131099707;
	public static final int res2131099708 = 2131099708;
	public static final int res2131099709 = 2131099709;
	public static final int res2131099710 = 2131099710;
	public static final int res2131099711 = 2131099711;
	public static final int res2131099712 = 2131099712;
	public static final int res2131099713 = 2131099713;
	public static final int res2131099714 = 2131099714;
	public static final int res2131099715 = 2131099715;
	public static final int res2131099716 = 2131099716;
	public static final int res2131099717 = 2131099717;
	public static final int res2131099718 = 2131099718;
	public static final int res2131099719 = 2131099719;
	public static final int res2131099720 = 2131099720;
	public static final int res2131099721 = 2131099721;
	public static final int res2131099722 = 2131099722;
	public static final int res2131099723 = 2131099723;
	public static final int res2131099724 = 2131099724;
	public static final int res2131099725 = 2131099725;
	/**
	 * 2131099649, one above the first block's trailing value, ends the second block the same way
	 * 2131099648 ends the first.
	 */
	public static final int res2131099649 = 2131099649;
	
	/**
	 * Third block, 62 entries: these 12 values, 2131099778 to 2131099789, include the highest
	 * value in the class.
	 */
	public static final int res2131099778 = 2131099778;
	public static final int res2131099779 = 2131099779;
	public static final int res2131099780 = 2131099780;
	public static final int res2131099781 = 2131099781;
	public static final int res2131099782 = 2131099782;
	public static final int res2131099783 = 2131099783;
	public static final int res2131099784 = 2131099784;
	public static final int res2131099785 = 2131099785;
	public static final int res2131099786 = 2131099786;
	public static final int res2131099787 = 2131099787;
	public static final int res2131099788 = 2131099788;
	public static final int res2131099789 = 2131099789;
	/**
	 * Run of 26 values, 2131099752 to 2131099777, bridging from the second block's top of
	 * 2131099751 up to 2131099778 at the head of this block.
	 */
	public static final int res2131099752 = 2131099752;
	public static final int res2131099753 = 2131099753;
	public static final int res2131099754 = 2131099754;
	public static final int res2131099755 = 2131099755;
	public static final int res2131099756 = 2131099756;
	public static final int res2131099757 = 2131099757;
	public static final int res2131099758 = 2131099758;
	public static final int res2131099759 = 2131099759;
	public static final int res2131099760 = 2131099760;
	public static final int res2131099761 = 2131099761;
	public static final int res2131099762 = 2131099762;
	public static final int res2131099763 = 2131099763;
	public static final int res2131099764 = 2131099764;
	public static final int res2131099765 = 2131099765;
	public static final int res2131099766 = 2131099766;
	public static final int res2131099767 = 2131099767;
	public static final int res2131099768 = 2131099768;
	public static final int res2131099769 = 2131099769;
	public static final int res2131099770 = 2131099770;
	public static final int res2131099771 = 2131099771;
	public static final int res2131099772 = 2131099772;
	public static final int res2131099773 = 2131099773;
	public static final int res2131099774 = 2131099774;
	public static final int res2131099775 = 2131099775;
	public static final int res2131099776 = 2131099776;
	public static final int res2131099777 = 2131099777;
	/**
	 * Run of 24 values, 2131099650 to 2131099673, sitting between the two trailing single entries
	 * 2131099648 and 2131099649 below and the first block's 2131099674 above.
	 */
	public static final int res2131099650 = 2131099650;
	public static final int res2131099651 = 2131099651;
	public static final int res2131099652 = 2131099652;
	public static final int res2131099653 = 2131099653;
	public static final int res2131099654 = 2131099654;
	public static final int res2131099655 = 2131099655;
	public static final int res2131099656 = 2131099656;
	public static final int res2131099657 = 2131099657;
	public static final int res2131099658 = 2131099658;
	public static final int res2131099659 = 2131099659;
	public static final int res2131099660 = 2131099660;
	public static final int res2131099661 = 2131099661;
	public static final int res2131099662 = 2131099662;
	public static final int res2131099663 = 2131099663;
	public static final int res2131099664 = 2131099664;
	public static final int res2131099665 = 2131099665;
	public static final int res2131099666 = 2131099666;
	public static final int res2131099667 = 2131099667;
	public static final int res2131099668 = 2131099668;
	public static final int res2131099669 = 2131099669;
	public static final int res2131099670 = 2131099670;
	public static final int res2131099671 = 2131099671;
	public static final int res2131099672 = 2131099672;
	/**
	 * Last field; 2131099790 is the first value above this range that no field here uses, and the
	 * values in ResIdsGroupA lie well below this whole range, so the two classes share none.
	 */
	public static final int res2131099673 = 2131099673;
}
