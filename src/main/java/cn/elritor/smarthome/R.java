package cn.elritor.smarthome;

public final class R {
    public static final class string{
        public static final int app_name=2130837504;
        public static final int serviceability_description=2130837505;
    }
    public static final class drawable{
        public static final int ic_launcher=2130771968;
        public static final int icon=2130771969;
    }
}
