/*
 * Checks the generated R.styleable index of each custom attribute against the index its view
 * reads. One test holds one array comparison per styleable, with the styleable's name as the
 * failure message. When an attribute is added or the ids move, the expected numbers here must
 * change together with the views' getXxx(index) calls, or a view reads the wrong value without any
 * error.
 */
package com.cyrotec.ftthemepark;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/**
 * The custom views read their attributes by numeric index (typedArray.getXxx(3, ...)), and aapt orders
 * each styleable by attribute id, so an attr declared elsewhere first would shift the indices.
 */
public class StyleableOrderTest {
    /**
     * assertArrayEquals reports the first position whose index differs, and the message names the
     * styleable, so a failure points to the attribute that moved.
     */
    @Test
    public void attributesSitAtTheIndicesTheViewsRead() {
        // The expected array and the constants line up position by position: the n-th constant
        // must equal the n-th number, e.g. biv_strokeBlur must be index 3 because the view reads
        // it at 3.
        assertArrayEquals("BlurImageView", new int[]{0, 1, 2, 3, 4, 5}, new int[]{R.styleable.BlurImageView_biv_blurRadius, R.styleable.BlurImageView_biv_circleRadius, R.styleable.BlurImageView_biv_src, R.styleable.BlurImageView_biv_strokeBlur, R.styleable.BlurImageView_biv_circleStrokeColor, R.styleable.BlurImageView_biv_circleStrokeWidth});
        assertArrayEquals("CalendarBaseView", new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, new int[]{R.styleable.CalendarBaseView_cbv_fitHeight, R.styleable.CalendarBaseView_cbv_verticalSpacing, R.styleable.CalendarBaseView_cbv_baseCellHeight, R.styleable.CalendarBaseView_cbv_dayTextSize, R.styleable.CalendarBaseView_cbv_defaultTextColor, R.styleable.CalendarBaseView_cbv_labelColor, R.styleable.CalendarBaseView_cbv_rangeColor, R.styleable.CalendarBaseView_cbv_selectedTextColor, R.styleable.CalendarBaseView_cbv_selectedLabelColor, R.styleable.CalendarBaseView_cbv_disabledTextColor, R.styleable.CalendarBaseView_cbv_disabledLabelColor, R.styleable.CalendarBaseView_cbv_labelTextSize});
        // A run from 0 with no gap means the listed attributes fill the styleable's first places
        // in id order; here thirteen, 0 to 12.
        assertArrayEquals("CalendarMonthView", new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[]{R.styleable.CalendarMonthView_cmv_fixedHeight, R.styleable.CalendarMonthView_cmv_itemSpacing, R.styleable.CalendarMonthView_cmv_rowHeight, R.styleable.CalendarMonthView_cmv_dayTextSize, R.styleable.CalendarMonthView_cmv_normalTextColor, R.styleable.CalendarMonthView_cmv_labelColor, R.styleable.CalendarMonthView_cmv_selectedBackgroundColor, R.styleable.CalendarMonthView_cmv_selectedTextColor, R.styleable.CalendarMonthView_cmv_selectedLabelColor, R.styleable.CalendarMonthView_cmv_shape, R.styleable.CalendarMonthView_cmv_disabledDayColor, R.styleable.CalendarMonthView_cmv_disabledLabelColor, R.styleable.CalendarMonthView_cmv_labelTextSize});
        assertArrayEquals("CalendarView", new int[]{0, 1}, new int[]{R.styleable.CalendarView_cv_itemHeight, R.styleable.CalendarView_cv_itemSpacing});
        assertArrayEquals("CircleRippleView", new int[]{0, 1, 2}, new int[]{R.styleable.CircleRippleView_crv_color, R.styleable.CircleRippleView_crv_imageRadius, R.styleable.CircleRippleView_crv_width});
        assertArrayEquals("ConvenientBanner", new int[]{0, 1}, new int[]{R.styleable.ConvenientBanner_cb_autoTurningTime, R.styleable.ConvenientBanner_cb_canLoop});
        assertArrayEquals("CustomStatusView", new int[]{0, 1, 2, 3, 4}, new int[]{R.styleable.CustomStatusView_csv_failureColor, R.styleable.CustomStatusView_csv_successColor, R.styleable.CustomStatusView_csv_loadingColor, R.styleable.CustomStatusView_csv_radius, R.styleable.CustomStatusView_csv_strokeWidth});
        // DropDownMenu has gaps: maskColor sits at 1 and menuColor at 8, so the styleable holds
        // other attributes before, between and around them that are not checked here.
        assertArrayEquals("DropDownMenu", new int[]{1, 8}, new int[]{R.styleable.DropDownMenu_ddm_maskColor, R.styleable.DropDownMenu_ddm_menuColor});
        assertArrayEquals("FolderTextView", new int[]{0}, new int[]{R.styleable.FolderTextView_ftv_foldLine});
        assertArrayEquals("HorizontalStyle", new int[]{0, 1, 2, 3, 4, 5}, new int[]{R.styleable.HorizontalStyle_hs_text, R.styleable.HorizontalStyle_hs_textColor, R.styleable.HorizontalStyle_hs_textMargin, R.styleable.HorizontalStyle_hs_textSize, R.styleable.HorizontalStyle_hs_title, R.styleable.HorizontalStyle_hs_titleEms});
        assertArrayEquals("LetterView", new int[]{0, 1, 2, 3}, new int[]{R.styleable.LetterView_lv_letterArrayRes, R.styleable.LetterView_lv_textColor, R.styleable.LetterView_lv_highlightColor, R.styleable.LetterView_lv_textSize});
        // MyAddEdit skips 9: numberBackground is at 10, so one attribute of the styleable sits
        // between numberTextSize and it and is not checked.
        assertArrayEquals("MyAddEdit", new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 10}, new int[]{R.styleable.MyAddEdit_mae_plusDisabledIcon, R.styleable.MyAddEdit_mae_plusIcon, R.styleable.MyAddEdit_mae_reduceDisabledIcon, R.styleable.MyAddEdit_mae_reduceIcon, R.styleable.MyAddEdit_mae_marginBottom, R.styleable.MyAddEdit_mae_marginLeft, R.styleable.MyAddEdit_mae_marginRight, R.styleable.MyAddEdit_mae_marginTop, R.styleable.MyAddEdit_mae_numberTextSize, R.styleable.MyAddEdit_mae_numberBackground});
        assertArrayEquals("RippleView", new int[]{0, 1, 2, 3, 4, 5}, new int[]{R.styleable.RippleView_rv_centerColor, R.styleable.RippleView_rv_baseRadius, R.styleable.RippleView_rv_rippleColor, R.styleable.RippleView_rv_frameDelay, R.styleable.RippleView_rv_speed, R.styleable.RippleView_rv_ringSpacing});
        assertArrayEquals("SelectTypeView", new int[]{0, 1, 2, 3, 4, 5}, new int[]{R.styleable.SelectTypeView_stv_tipTextColor, R.styleable.SelectTypeView_stv_tipTextSize, R.styleable.SelectTypeView_stv_tipText, R.styleable.SelectTypeView_stv_typeTextColor, R.styleable.SelectTypeView_stv_typeTextSize, R.styleable.SelectTypeView_stv_typeText});
        // The two-entry styleables are checked the same way; an attribute inserted before either
        // entry would shift it and fail here.
        assertArrayEquals("StrokeText", new int[]{0, 1}, new int[]{R.styleable.StrokeText_st_textColor, R.styleable.StrokeText_st_strokeColor});
    }
}
