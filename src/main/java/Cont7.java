/*
 * Starts the program: picks two colours at random from nine (possibly the same one twice), hands
 * them to a ListFrame and maximizes that window.
 */
import java.awt.Color;
import java.awt.Frame;
import java.util.Random;

public class Cont7 {
    public static void main(String args[]){
        Color color[]={Color.red,Color.green,Color.white,Color.yellow,Color.orange,
           Color.cyan,Color.lightGray,Color.pink,Color.magenta};
        Random ram=new Random();
        int n1=ram.nextInt(color.length);
        int n2=ram.nextInt(color.length);
        new ListFrame(color[n1],color[n2]).setExtendedState(Frame.MAXIMIZED_BOTH);
    }//main メソッドの終わり
}//Cont7 クラスの終わり
