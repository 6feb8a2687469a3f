/*
 * Tests startup and closing: at start the frame reads templates and saved tags, or uses the
 * initial tags when Tag.nice is absent. The number field switches the menu shown in lie and
 * refuses other input. Closing is run in a child JVM, and its files are read back afterwards.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class StartTest extends FrameTest {

	@Test
	public void startReadsTemplatesAndSavedTags() throws Exception{
		write("prepared.nice","a\n<p>A</p>\n@@nice@@b\n<p>B</p>\n");
		// Start tags on the first line and end tags on the second, split by @@nice@@; the trailing
		// separator gives <b> an empty end tag, hence "" and <b>本文.
		write("Tag.nice","<p>@@nice@@<b>\n</p>@@nice@@\n");
		open();
		assertEquals(lines("1. 原本を作成､編集","2. 定型文を編集､登録、削除","3. タグを編集､登録"),list(lf.lie.getModel()));
		assertEquals(lines("a\n<p>A</p>\n","b\n<p>B</p>\n"),list(lf.pflist));
		assertEquals(lines("<p>","<b>"),list(lf.tglist));
		assertEquals(lines("</p>",""),list(lf.tgliste));
		String[] m=lf.md[1].eastlist;
		// Only the last two menu entries come from the tags.
		assertEquals(lines("<p>本文</p>","<b>本文"),Arrays.asList(m).subList(m.length-2,m.length));
	}

	@Test
	public void startWithoutTagFileUsesInitialTags() throws Exception{
		open();
		assertEquals(Arrays.asList(lf.ssti),list(lf.tglist));
		assertEquals(Arrays.asList(lf.ssbi),list(lf.tgliste));
	}

	@Test
	public void numberFieldSwitchesModesAndRefusesOthers() throws Exception{
		open();
		List<Object> main=list(lf.lie.getModel());
		// Text that is not a number only sets the label, and 9 leaves the menu unchanged.
		type("x");
		assertEquals("リストの番号を入力して下さい。",lf.lc.getText());
		type(9);
		assertTrue(lf.lc.getText().startsWith("番号が違います。"));
		assertEquals(main,list(lf.lie.getModel()));
		type(2);
		assertEquals(lines("0. モード変更","1. 定型文をロード","2. 定型文を登録","3. 定型文を削除"),list(lf.lie.getModel()));
		assertEquals("定型文をテキストエリアに書くか、ロードして編集し、登録するモード",lf.lc.getText());
		type(0);
		assertEquals(main,list(lf.lie.getModel()));
	}

	//子の JVM で開いて、定型文と最近使ったファイルを１つずつ足して閉じる
	public static class Close {
		/**
		 * Run as main of the child JVM; the test requires it to end with status 0 within 60
		 * seconds.
		 */
		public static void main(String[] a) throws Exception{
			SwingUtilities.invokeAndWait(()->{
				ListFrame lf=new ListFrame(Color.red,Color.green);
				lf.pflist.addElement("added\n<p>N</p>\n");
				lf.uflist.add(0,"/new.html");
				// Sends the close event straight to the frame, as the window's close button would.
				lf.dispatchEvent(new WindowEvent(lf,WindowEvent.WINDOW_CLOSING));
			});
		}
	}

	@Test
	public void closeWritesRecentFilesAndTemplates() throws Exception{
		List<String> used=new ArrayList<>();
		// Twenty entries plus /new.html make 21; the expected file keeps the first 20, so /f19 is
		// dropped.
		for(int i=0;i<20;i++)used.add("/f"+i+".html");
		write("UsedFile.nice",String.join("\n",used));
		write("prepared.nice","a\n<p>A</p>\n");
		Process p=new ProcessBuilder(new File(System.getProperty("java.home"),"bin/java").getPath()
				,"-cp",System.getProperty("java.class.path"),"StartTest$Close").inheritIO().start();
		assertTrue(p.waitFor(60,TimeUnit.SECONDS));
		assertEquals(0,p.exitValue());
		used.add(0,"/new.html");
		assertEquals(String.join("\n",used.subList(0,20)),read("UsedFile.nice"));
		open();
		// Reopened here, the template added in the child follows the original one.
		assertEquals(lines("a\n<p>A</p>\n","added\n<p>N</p>\n"),list(lf.pflist));
	}
}
