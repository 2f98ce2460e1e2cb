/*
 * Resource that hands back the File it was built with. get returns it unchanged, getDataClass
 * reports its runtime class and getDataSource returns the constant 1. cleanup has nothing to
 * release because no stream is opened.
 */
package app.file;

import h2.Resource;

import java.io.File;
import java.util.Objects;

public class FileDataFetcher implements Resource {

    public final Object file;

    public  FileDataFetcher(File file){
        Objects.requireNonNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public void cleanup() {
        /*nothing*/
    }

    @Override
    public final int getDataSource() {
        return 1;
    }

    @Override
    public Class getDataClass() {
        return file.getClass();
    }


    @Override
    public final Object get(){
        return file;
    }

}
