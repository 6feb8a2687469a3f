/*
 * Moves strings between text files, DefaultListModel lists, JLists and JTextAreas through
 * overloads of fileWrite, plus one method that moves an item to the front of a list. Most methods
 * report failure by returning false: a NullPointerException is swallowed silently, and other
 * exceptions have their stack trace printed. Several pairs are inverses: a list pair saved as two
 * joined lines can be split back into two lists, and a list saved as lines can be read back one
 * element per line.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.StringTokenizer;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JTextArea;

//外部ファイル関連をまとめたクラス
class IoControl{

    boolean fileWrite(File f1,DefaultListModel dl1,DefaultListModel dl2,String str){
        boolean b=true;
        try{
            // The first line of the file goes to item1; every later line overwrites item2, so only
            // the last one is kept.
            BufferedReader br=new BufferedReader(new FileReader(f1));
            String item1="",item2="",lineD;
            int k=0;
            while((lineD=br.readLine())!=null){
                if(k==0){
                    item1=lineD;
                    ++k;
                }else item2=lineD;
            }//while
            br.close();
            // The lists are cleared only after the whole file has been read, so a read failure
            // leaves them unchanged.
            dl1.clear();dl2.clear();//読めたら、今のリストを読んだものに置き換える

            DefaultListModel dl;
            int p1,p2=0,p1Len=0;
            String str1="";
            int i=0;
            // i advances only when the last piece of a line has been added, so this loop runs
            // exactly twice, once per list. Example with str ",": the line "a,b," gives "a", "b"
            // and "".
            while(i<=1){
                k=0;
                p2=0;
                p1Len=str.length();
                if(i==0){
                   str1=item1;
                   dl=dl1;
                }else{
                    str1=item2;
                    dl=dl2;
                }//if

                while(true){
                    p1=str1.indexOf(str,p2);
                    if(p1==-1){
                        dl.addElement(str1.substring(p2,str1.length()));
                        ++i;
                        break;
                    }else{
                        dl.addElement(str1.substring(p2,p1));
                        p2=p1+p1Len;
                    }//if
                }//while
            }//while
        }catch (NullPointerException e){
            b=false;
        }catch(Exception e){
            System.out.println("fileWrite"+"で、その他の例外");
            e.printStackTrace();
            b=false;
        }
        return b;
    }//boolean fileWrite(File,DefaultListModel,DefaultListModel,String)

    boolean fileWrite(DefaultListModel dl1,DefaultListModel dl2,File f2,String s){
        boolean b=true;
        try{
            // Inverse of the reading method above: each list is joined with s and written as one
            // line. An empty dl1 fails here, before the file is opened, and dl2 must be at least
            // as long as dl1.
            String out1=(String)dl1.get(0);
            String out2=(String)dl2.get(0);
            for(int i=1;i<dl1.size();++i){
               out1+=s+dl1.get(i);
               out2+=s+dl2.get(i);
            }//for
            PrintWriter pw=new PrintWriter(new BufferedWriter(new FileWriter(f2)));
            pw.println(out1);
            pw.println(out2);
            pw.close();
        }catch (NullPointerException e){
            b=false;
        }catch (Exception e){
            e.printStackTrace();
            b=false;
        }//try
        return b;
    }//boolean fileWrite(DefaultListModel,DefaultListModel,File,String)

    //文字列の配列をDefaultListModelに追加する
    boolean fileWrite(String[] out,DefaultListModel dl){
        // The list is cleared before the copy, so if out is null the method returns false with the
        // list already empty.
        dl.clear();
        boolean b=true;
        try{
            for(int i=0;i<out.length;++i)
                dl.add(i,out[i]);
            }catch(NullPointerException e){
                b=false;
            }catch (Exception e){
                e.printStackTrace();
                b=false;
        }//try
        return b;
    }//boolean fileWrite(String[],DefaultListModel)

    //文字列の配列をJListに表示
    boolean fileWrite(String[] outList,JList jl, int start){
        boolean b=true;
        try{
            String[] s=new String[outList.length];
            int i=0,k=start;
            while(i<outList.length)s[i]=k+++". "+outList[i++];
            jl.setListData(s);
        }catch(NullPointerException e){
            b=false;
        }catch (Exception e){
            e.printStackTrace();
            b=false;
        }//try
        return b;
    }//boolean fileWrite(String[],JList,int)

    //テキストファイルの読み込み
    boolean fileWrite(File f1,JTextArea jta){
        boolean b=true;
        try{
            BufferedReader br=new BufferedReader(new FileReader(f1));
            // read replaces the text area's whole content with the file's text.
            jta.read(br,null);
            br.close();
        }catch (NullPointerException e){
            b=false;
        }catch(Exception e){
            e.printStackTrace();
            b=false;
        }//try
        return b;
    }//boolean fileWrite(File,JTextArea)

    //外部ファイルにJTextAreaの文字列を保存
    boolean fileWrite(JTextArea jta,File f2){
        boolean b=true;
        BufferedWriter bw;
        try{
            bw=new BufferedWriter(new FileWriter(f2));
            jta.write(bw);
            bw.close();
        }catch (NullPointerException e){
            b=false;
        }catch (Exception e){
            e.printStackTrace();
            b=false;
        }//try
        return b;
    }//boolean fileWrite(JTextArea,File)

    //文字列の配列をJListに設定
    void fileWrite(String[] arrs,JList jl){
        jl.setListData(arrs);
    }

    //外部ファイルの読み込み
    boolean fileWrite(File f1,DefaultListModel dl1){
         // Lines are appended to whatever dl1 already holds; the list is not cleared.
         boolean b=true;
         try{
            BufferedReader br=new BufferedReader(new FileReader(f1));
            String lineD;
            while((lineD=br.readLine())!=null)dl1.addElement(lineD);
            br.close();
        }catch (NullPointerException e){
            b=false;
        }catch(Exception e){
            System.out.println("その他の例外");
            e.printStackTrace();
            b=false;
        }//try
        return b;
    }//boolean fileWrite(File,DefaultListModel)

    //１．DefaultListModelの内容をJTextAreaに読み込む
    boolean fileWrite(DefaultListModel dl,JTextArea jta){
        boolean b=true;
        // An empty list gives an empty text area; this overload always returns true.
        String str=dl.isEmpty()?"":(String)dl.get(0);
        for(int i=1;i<dl.size();++i)str+="\n"+dl.get(i);
        jta.setText(str);
        return b;
    }//boolean fileWrite(DefaultListModel,JTextArea)

    //２．DefaultListModelの内容をファイルに保存
    boolean fileWrite(DefaultListModel dl,File f){
        String str;
        boolean b=true;
        try{
            str=(String)dl.get(0);
            // At most the first 20 elements are written, joined by newlines, with no newline after
            // the last. An empty list fails at get(0) and the file is not touched.
            for(int i=1;(i<dl.size())&&(i<20);++i)str+="\n"+dl.get(i);
            PrintWriter pw=new PrintWriter(new BufferedWriter(new FileWriter(f)));
            pw.print(str);
            pw.close();
        }catch (NullPointerException e){
            b=false;
        }catch (Exception e){
            System.out.println("fileWrite("+dl.toString()+","+f.toString()+")");
            e.printStackTrace();
            b=false;
        }//try
        return b;
    }//boolean fileWrite(DefaultListModel,File)

    //３．要素を s でつなぎ、改行ごとに行としてファイルに保存
    boolean fileWrite(DefaultListModel dl,File f,String s){
        String str;
        StringTokenizer st;
        try{
            str=(String)dl.get(0);
            // The first 20 elements are joined with s, and the result is split again at newlines.
            // StringTokenizer skips empty tokens, so blank lines are dropped. Example with s ",":
            // "a" and "b\nc" become the lines "a,b" and "c".
            for(int i=1;(i<dl.size())&&(i<20);++i)str+=s+dl.get(i);
            st=new StringTokenizer(str,"\n");
        }catch(Exception e){
            e.printStackTrace(); return false;
        }//try

        try{
            PrintWriter pw=new PrintWriter(new BufferedWriter(new FileWriter(f)));
            while(st.hasMoreTokens())pw.println(st.nextToken());
            pw.close();
        }catch (NullPointerException e){
            return false;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }//try
        return true;
    }//boolean fileWrite(DefaultListModel,File,String)

    //４．テキストエリアの内容を DefaultListModel に読み込む
    boolean fileWrite(JTextArea jta,DefaultListModel dl){
        // Each non-blank line becomes one element; blank lines are dropped because consecutive
        // newlines count as one delimiter.
        StringTokenizer st=new StringTokenizer(jta.getText(),"\n");
        dl.clear();
        while(st.hasMoreTokens())dl.addElement(st.nextToken());
        return true;
    }//boolean fileWrite(JTextArea,DefaultListModel)


    boolean listChange(DefaultListModel dl,Object obj){
        // indexOf matches by equals, so the first equal element is moved to index 0. The method
        // returns false if there is none.
        int i=dl.indexOf(obj);
        if(i!=-1){
            dl.add(0,dl.remove(i));
            return true;
        }else return false;
    }//boolean listChange(DefaultListModel,Object)

    //ファイルを読み込んで、指定した定数で分割し、
    //その文字列を DefaultListModel に追加する
    boolean fileWrite(File f1,DefaultListModel dl,String str){
        boolean b=true;
        try{
            BufferedReader br=new BufferedReader(new FileReader(f1));
            String item1="",lineD;

            while((lineD=br.readLine())!=null)item1+=lineD+"\n";
            br.close();

            int p1,p2=0,p1Len=0;
            p1Len=str.length();

            while(true){
                p1=item1.indexOf(str,p2);
                if(p1==-1){
                    dl.addElement(item1.substring(p2,item1.length()));
                    break;
                }else{
                    dl.addElement(item1.substring(p2,p1));
                    p2=p1+p1Len;
                }
            }
        }catch (NullPointerException e){
            b=false;
        }catch(Exception e){
            System.out.println("boolean fileWrite(File f1,DefaultListModel dl,String s1)で、その他の例外");
            e.printStackTrace();
            b=false;
        }
        return b;
    }//boolean fileWrite(File,DefaultListModel,String)

    //DefaultListModelの内容をString配列に変換する
    boolean fileWrite(DefaultListModel dl,String[] st){
        boolean b=true;
        Object[] obj=dl.toArray();

        try{
            // st must be at least as long as the list. If it is too short, or an element is not a
            // String, the method returns false after filling the earlier slots.
            for(int i=0;i<obj.length;++i)st[i]=(String)obj[i];
        }catch(Exception e){
            e.printStackTrace();
            b=false;
        }//try
        return b;
    }//boolean fileWrite(DefaultListModel,String[])

}//IoControl クラスの終わり
