/*
 * Tests mode 1, entered by typing 1: loading and saving HTML files through the file chooser,
 * overwriting the loaded file, reopening recent files, inserting templates and wrapping a chosen
 * line in a tag pair. Each test types the menu number and answers the dialogs it opens in order,
 * then checks the text area ta, the line list dl, the label lc and the recent-file and template
 * lists.
 */
import static org.junit.Assert.assertEquals;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;

import javax.swing.JOptionPane;

import org.junit.Test;

public class Mode1Test extends FrameTest {

	@Test
	public void loadTwiceShowsFileAndListsItOnceAtFront() throws Exception{
		// An existing recent entry, so the test can see the loaded path go in front of it.
		write("UsedFile.nice","/old/other.html");
		write("page.html","<html>\n<p>a</p>\n</html>\n");
		File f=new File("page.html").getAbsoluteFile();
		open();
		type(1);
		type(1,file(f));
		// Loaded twice, yet the expected recent list holds the path only once.
		type(1,file(f));
		assertEquals("<html>\n<p>a</p>\n</html>\n",lf.ta.getText());
		// Three lines and no empty fourth, although the text ends with a newline.
		assertEquals(lines("<html>","<p>a</p>","</html>"),list(lf.dl));
		assertEquals("page.html",lf.lc.getText());
		assertEquals(lines(f.getAbsolutePath(),"/old/other.html"),list(lf.uflist));
	}

	@Test
	public void saveWritesTextAreaToChosenFile() throws Exception{
		File f=new File("saved.html");
		f.delete();
		open();
		type(1);
		onEdt(()->lf.ta.setText("<p>s</p>\n"));
		type(2,file(f.getAbsoluteFile()));
		assertEquals("<p>s</p>\n",read("saved.html"));
	}

	@Test
	public void overwriteWritesLoadedFileOrSaysItCannot() throws Exception{
		write("over.html","<p>o</p>\n");
		open();
		type(1);
		// Before any file is loaded: said gets the question at 0 and the failure message at 1.
		type(3,pane(JOptionPane.YES_OPTION),pane(JOptionPane.OK_OPTION));
		assertEquals("上書き出来ませんでした。",said.get(1));
		type(1,file(new File("over.html").getAbsoluteFile()));
		onEdt(()->lf.ta.append("<p>new</p>\n"));
		type(3,pane(JOptionPane.YES_OPTION),pane(JOptionPane.OK_OPTION));
		// said keeps growing across type() calls: indexes 2 and 3 come from this second overwrite.
		assertEquals("上書きしました。",said.get(3));
		assertEquals("<p>o</p>\n<p>new</p>\n",read("over.html"));
	}

	@Test
	public void recentFileReloadsAndMovesToFrontOrIsNotFound() throws Exception{
		String a=new File("a.html").getAbsolutePath(),b=new File("b.html").getAbsolutePath();
		write("a.html","<p>a</p>\n");
		write("b.html","<p>b1</p>\n<p>b2</p>\n");
		write("UsedFile.nice",a+"\n"+b);
		open();
		type(1);
		// The path of b is given as the value chosen in the list dialog.
		type(4,pane(b));
		assertEquals("<p>b1</p>\n<p>b2</p>\n",lf.ta.getText());
		assertEquals(lines("<p>b1</p>","<p>b2</p>"),list(lf.dl));
		assertEquals(lines(b,a),list(lf.uflist));
		new File(a).delete();
		type(4,pane(a),pane(JOptionPane.OK_OPTION));
		// Index 0 is the first list dialog, 1 the second, 2 the message for the deleted file.
		assertEquals("ファイルが見つかりません。",said.get(2));
	}

	@Test
	public void templateGoesToTopOrEndWithoutItsName() throws Exception{
		write("prepared.nice","t\n<p>T</p>\n");
		open();
		type(1);
		onEdt(()->lf.ta.setText("x\n"));
		// The chosen value includes the name line t, but only <p>T</p> is expected in the text,
		// first before x and then after it.
		type(5,pane("t\n<p>T</p>\n"),pane("先頭"));
		type(5,pane("t\n<p>T</p>\n"),pane("最後"));
		assertEquals("<p>T</p>\nx\n<p>T</p>\n",lf.ta.getText());
		assertEquals(lines("t\n<p>T</p>\n"),list(lf.pflist));
	}

	//テキストエリアの TextFocusListener にフォーカスの出入りを知らせる
	void focus(int id) throws Exception{
		onEdt(()->{
			for(FocusListener l:lf.ta.getFocusListeners())
				if(l instanceof ListFrame.TextFocusListener){
					if(id==FocusEvent.FOCUS_GAINED)l.focusGained(new FocusEvent(lf.ta,id));
					else l.focusLost(new FocusEvent(lf.ta,id));
				}
		});
	}

	@Test
	public void tagItemWrapsSelectedLine() throws Exception{
		open();
		type(1);
		onEdt(()->lf.ta.setText("a\nb\nc"));
		// Losing focus is expected to split the text into dl.
		focus(FocusEvent.FOCUS_LOST);
		assertEquals(lines("a","b","c"),list(lf.dl));
		type(7);
		assertEquals("まず、隣のリストで行を選んでください。",lf.lc.getText());
		onEdt(()->lf.lic.setSelectedIndex(1));
		type(7);
		// Pair 1 of sst and ssb wraps the selected line b.
		String line=lf.sst[1]+"b"+lf.ssb[1];
		assertEquals(line,lf.dl.get(1));
		focus(FocusEvent.FOCUS_GAINED);
		// Gaining focus is expected to rebuild the text from dl.
		assertEquals("a\n"+line+"\nc",lf.ta.getText());
	}
}
