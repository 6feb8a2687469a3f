/*
 * Shows a block of text beside an icon, with a grid of caller-supplied components below it, in a
 * modal dialog. The constructor only stores the text and the title. setComponent must then be
 * called once to build the layout, size the window and show it. Because the dialog is modal, that
 * call does not return until the dialog is closed.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

//枠付き文字列の表示
class BorderDialog extends JDialog {
    private int ibp,cpc,cpr;
    private String stas;

    BorderDialog(Frame f,String msg,String s){
        // The third argument true makes the dialog modal; msg becomes the window title.
        super(f,msg,true);
        stas=s;
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    }//コンストラクタ

    void setComponent(Component[][] cp,Icon msgIcon){
        Container ctpn=getContentPane();

        JTextArea tar=new JTextArea(stas);
        tar.setFont(new Font("Dialog",Font.BOLD,13));
        JScrollPane spn=new JScrollPane(tar);

        // The text area's preferred size is widened by 100 and heightened by 75, e.g. 200x50
        // becomes 300x125; an icon taller than that sets the height to the icon height plus 60.
        Dimension di=tar.getPreferredSize();
        di.width+=100;
        di.height+=75;
        if(msgIcon.getIconHeight()>di.height)
                   di.height=msgIcon.getIconHeight()+60;
        tar.setPreferredSize(di);
        tar.setBackground(Color.LIGHT_GRAY);
        ctpn.add(spn,BorderLayout.CENTER);

        // cp needs at least one row, and every row needs at least cp[0].length entries. A null
        // cell gets an empty label, so the row-major grid keeps each component in its position.
        cpr=cp.length;
        cpc=cp[0].length;
        JPanel pln=new JPanel(new GridLayout(cpr,cpc));
        ctpn.add(pln,BorderLayout.SOUTH);
        for(int j=0;j<cpr;++j)
            for(int i=0;i<cpc;++i)
                if(cp[j][i]==null)pln.add(new JLabel(""));
                else pln.add(cp[j][i]);

         ctpn.add(new JLabel(msgIcon),BorderLayout.WEST);

         di.width+=100;
         // Continuing the example with two grid rows: width 300+100=400, height 125+40+20=185; the
         // height is capped at 500.
         di.height+=20*cpr+20;
         if(di.height>500)di.height=500;
         setSize(di);
         setBackground(Color.LIGHT_GRAY);
         setVisible(true);
    }//setComponent メソッドの終わり

}//BorderDialog の終わり
