/*
 * Shared base for the Swing tests of ListFrame: before each test it deletes the three data files
 * in the working directory, opens the frame on the event thread, and drives it by typing a number
 * into its number field. type() starts a helper thread that waits for each dialog in turn and
 * answers it with one Consumer, while the event thread handles the action event; afterwards it
 * joins the helper and rethrows any helper failure. pane, file and press build those answers by
 * searching the dialog's component tree with all(), and said collects every JOptionPane message in
 * order so tests can index them.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

//テストの共通部分：作業フォルダのデータファイル、ListFrame の起動、番号入力とダイアログへの応答
abstract class FrameTest {
	ListFrame lf;
	final List<Object> said = new ArrayList<>();//表示されたJOptionPaneのメッセージ
	/**
	 * Written by the answering thread; type() clears it before each call and checks it only after
	 * the join.
	 */
	private volatile Throwable error;

	@Before
	public void clean(){
		// Without this, files left by an earlier test would be read at startup; delete just
		// returns false when a file is absent.
		for(String s:new String[]{"UsedFile.nice","prepared.nice","Tag.nice"})new File(s).delete();
	}

	@After
	public void close(){
		// lf stays null when a test fails before open().
		if(lf!=null)lf.dispose();
	}

	static void write(String name,String text) throws Exception{
		Files.writeString(new File(name).toPath(),text);
	}

	static String read(String name) throws Exception{
		return Files.readString(new File(name).toPath());
	}

	static List<Object> list(ListModel m){
		List<Object> l=new ArrayList<>();
		for(int i=0;i<m.getSize();i++)l.add(m.getElementAt(i));
		return l;
	}

	//Cont7 と同じく、２色で ListFrame を開く
	void open() throws Exception{
		onEdt(()->lf=new ListFrame(Color.red,Color.green));
	}

	static void onEdt(Runnable r) throws Exception{
		// invokeAndWait blocks until the runnable finishes on the event thread and rethrows its
		// failure wrapped in InvocationTargetException.
		SwingUtilities.invokeAndWait(r);
	}

	//番号欄に入力して Enter を押し、出てくるダイアログに順に answers で答える
	@SafeVarargs
	final void type(Object n,Consumer<JDialog>... answers) throws Exception{
		error=null;
		// Answers need their own thread, because the event thread is inside the listener showing
		// the modal dialog; the dialog's modal loop still runs the invokeAndWait tasks posted
		// here.
		Thread t=new Thread(()->{
			try{
				for(Consumer<JDialog> a:answers){
					JDialog d=showing();
					SwingUtilities.invokeAndWait(()->a.accept(d));
					while(d.isShowing())Thread.sleep(20);
				}
			}catch(Throwable e){error=e;}
		});
		t.start();
		// postActionEvent runs the field's listeners right away, so this returns only after every
		// dialog they opened is closed; String.valueOf lets tests pass 9 or "x".
		try{onEdt(()->{lf.tf.setText(String.valueOf(n));lf.tf.postActionEvent();});}
		finally{t.join();}//答え手が次のテストのダイアログに答えないように待つ
		if(error!=null)throw new AssertionError(error);
	}

	private static JDialog showing() throws Exception{
		// Polls every 20 ms up to 500 times, about ten seconds, before failing.
		for(int i=0;i<500;i++){
			for(Window w:Window.getWindows())
				if(w instanceof JDialog && w.isShowing())return (JDialog)w;
			Thread.sleep(20);
		}
		throw new AssertionError("ダイアログが出ません");
	}

	/**
	 * Depth-first in getComponents order, so get(0) is the first match in that order; matching
	 * containers are searched as well.
	 */
	static <T> List<T> all(Container c,Class<T> k){
		List<T> l=new ArrayList<>();
		for(Component p:c.getComponents()){
			if(k.isInstance(p))l.add(k.cast(p));
			if(p instanceof Container)l.addAll(all((Container)p,k));
		}
		return l;
	}

	//JOptionPane に答える：Integer はボタン（YES_OPTION など）、それ以外は選んだ値・入力した値
	Consumer<JDialog> pane(Object v){
		return d->{
			JOptionPane p=all(d,JOptionPane.class).get(0);
			said.add(p.getMessage());
			// Setting the value closes a dialog built by JOptionPane; an Integer is taken as the
			// pressed button (YES_OPTION), anything else as the chosen or typed input, confirmed
			// with OK_OPTION.
			if(v instanceof Integer){p.setValue(v);}
			else{p.setInputValue(v);p.setValue(JOptionPane.OK_OPTION);}
		};
	}

	static Consumer<JDialog> file(File f){
		return d->{
			JFileChooser c=all(d,JFileChooser.class).get(0);
			// approveSelection ends the chooser as if the user chose the file and pressed the
			// approve button.
			c.setSelectedFile(f);
			c.approveSelection();
		};
	}

	//BorderDialog に答える：テキスト欄に順に書いて、ボタンを押す
	static Consumer<JDialog> press(String button,String... texts){
		return d->{
			List<JTextField> f=all(d,JTextField.class);
			// Fills the first texts.length fields in component order; every button whose label
			// equals button exactly is clicked.
			for(int i=0;i<texts.length;i++)f.get(i).setText(texts[i]);
			for(JButton b:all(d,JButton.class))if(b.getText().equals(button))b.doClick();
		};
	}

	static List<String> lines(String... s){
		// Fixed-size list used as the expected value in assertEquals.
		return Arrays.asList(s);
	}
}
