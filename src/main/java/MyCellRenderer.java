/*
 * Draws every list cell with the same label, resetting its text and background on each call. Even
 * indexes get evenColor and odd ones oddColor, giving striped rows, each with an etched border.
 * Selection and focus do not change the look.
 */
import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.EtchedBorder;

//セルレンダー
class MyCellRenderer extends JLabel implements ListCellRenderer{
     Color cellColor,evenColor,oddColor;

    public MyCellRenderer(Color ec,Color oc){
        setOpaque(true);
        evenColor=ec;
        oddColor=oc;
    }//コンストラクタ

    public Component getListCellRendererComponent(JList jl, Object value,int index,
               boolean isSelected,boolean cellHasFocus){
        setText(value.toString());
        // Example: rows 0, 2 and 4 use evenColor, rows 1 and 3 use oddColor.
        switch(index%2){
            case 0:
                cellColor=evenColor;
                break;
            case 1:
                cellColor=oddColor;
                break;
        }//switch

        setBackground(cellColor);
        setBorder(new EtchedBorder());
        return this;
    }//getListCellRendererComponent メソッドの終わり

}//MyCellRenderer クラスの終わり
