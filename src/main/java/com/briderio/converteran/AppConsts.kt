package com.briderio.converteran

/**
 * Category index returned by getUnitCategory when "UnitSel" has never been saved.
 */
const val DEFCATE = 8

const val FIRSTYEAR = 2020
const val PICKDATE1 = "PickDate1"
const val PICKDATE2 = "PickDate2"
const val KEYNAME = "ResultKey"

/**
 * Kelvin is Celsius shifted by this value, so 0 K is -273.15 °C.
 */
const val AbsZero = -273.15 // absolute zero

const val pi = 3.141592653589793

/**
 * Temperature has no factor array because °C, F and K differ by an offset as well as a scale, so
 * one multiplier per unit cannot convert them.
 */
var tempUnits = arrayOf("°C", "F", "K")
var tempSyms = arrayOf("°C", "F", "K")

/**
 * Each factor is one unit's size in kilograms. The index matches weightUnits and weightSyms, so
 * add or remove entries in all three at the same position. For example, lb 0.453592376254 means 1
 * lb ≈ 0.4536 kg, and carats 2.0 * 0.0001 is 0.2 g.
 */
val weights = doubleArrayOf(
    1.0, 0.001, 0.000001, 0.453592376254, 0.0283495179292, 1000.0,
    2.0 * 0.0001, // carats
    1016.0469088, // long tons (UK)
    907.18474, // tons (US)
    0.000064799, // grain
    0.001771845, // dram
    50.80234544, // hundredweight (UK)
    45.359237, // hundredweight (US)
    0.000000001, // microgram
    0.101971621, // N
    0.00005, // 厘 (lí, China)
    0.0005, // 分 (fēn, China)
    0.005, // 钱 (qián, China)
    0.05, // 两 (liǎng, China)
    0.5, // 斤 (jīn, China)
    50.0, // 担 (dàn, China)
    0.0374    // 两 (tael - gold)
    )

val weightUnits = arrayOf(
    "kg", "g", "mg", "lb", "oz", "t", "carats (Short)", "tons (UK)", "tons (US)", "grain", "dram",
    "hundredweight (UK-long)",
    "hundredweight (US-short)",
    "microgram",
    "N",
    "厘 (li, China)", "分 (fen, China)", "钱 (qian, China)", "两 (liang, China)", "斤 (jin, China)",
    "担 (dan, China)",
    "两 (tael, gold)"
)

/**
 * Several units share a symbol (three "t", two "cwt", two "两"), so only the index, not the symbol,
 * identifies a unit.
 */
val weightSyms = arrayOf(
    "kg", "g", "mg", "lb", "oz", "t", "ct", "t", "t", "gr", "ʒ", "cwt", "cwt", "μg", "N", "厘", "分",
    "钱", "两", "斤", "担", "两"
)

/**
 * Factors are in metres, indexed like lengthUnits and lengthSyms. A light second is 299792458 m.
 * The Chinese entries step by tens, e.g. 丈 3.333333 m is ten 尺 of 0.3333333 m.
 */
val lengths = doubleArrayOf(
    0.001, 0.01, 1.0, 1000.0, 1609.344, 0.9144, 0.3048, 0.0254, 1852.00, 1853.184, 1609.344, 3.2,
    299792458.0, 0.000000001,
    10001300.0, // quadrant
    4828.0417, // league
    5556.0, // league (nautical)
    0.000001,   // micron
    0.0000000254,   // micro-inch
    0.0000176390,   // twip
    500.0,  // 里 (lǐ, China)
    3.333333,   // 丈 (zhàng, China)
    0.3333333,   // 尺 (chǐ, China)
    0.0333333,   // 寸 (cùn, China)
    0.0033333,   // 分 (fēn, China)
    0.000333333  // 厘 (lí, China)
)

val lengthUnits = arrayOf("mm", "cm", "m", "km", "mi", "yd", "ft", "in", "mi (nautical, US)",
    "mi (nautical, UK)", "mi (statute)", "bamboo", "light second", "nm", "quadrant", "league", "league (nautical)",
    "μm", "µin", "twip",   "里 (China)", "丈 (China)", "尺 (China)", "寸 (China)", "分 (China)", "厘 (China)")
val lengthSyms = arrayOf("mm", "cm", "m", "km", "mi", "yd", "ft", "in", "mi",
    "mi", "mi", "bamboo", "light-s", "nm", "quadrant", "league", "league", "μm", "µin", "twip", "里", "丈", "尺", "寸", "分", "厘")

/**
 * Factors are in litres, so cm³ is 0.001 and m³ is 1000.0. US and UK gallons differ: 3.785412
 * against 4.54609.
 */
val volumes = doubleArrayOf(
    1.0, 0.001, 1000.0, 0.001, 1000.0, // l, ml, ml³, cm³, m³
    3.785412, // gallon
    4.40488377 /* US dry gallon */,
    0.946352899996, // US quart
    1.10122094 /* US dry quart */,
    0.016387064, // cubic inch
    0.0295735295625 /* US fluid ounce */,
    0.2365882365, // cup
    0.01478676478125, // tablespoon
    0.00492892159375, // teaspoon
    4.54609, // UK gallon
    1.1365225, // quart
    0.56826125, // pint
    0.0284130625, // fluid ounce (fl oz)
    35.23907016688 /* US dry bushel */,
    36.36872 /* UK bushel */,
    158.987294928,  // barrel (oil)
    2.359737226, // board foot
    453.069552 // cord foot (timber)
)

val volumeUnits = arrayOf(
    "l", "ml", "ml³", "cm³", "m³",
    "gal (US)",
    "gal (Dry US)",
    "qt (US)",
    "qt (Dry US)",
    "cu in",
    "fl oz (US)",
    "cup (US)",
    "tablespoon (US)",
    "teaspoon (US)",
    "gal (UK)",
    "qt (UK)",
    "pt (UK)",
    "fl oz (UK)",
    "bushels (US)",
    "bushels (UK)",
    "barrels (oil)",
    "board foot",
    "cord foot (timber)"
)

val volumeSyms = arrayOf(
    "l", "ml", "ml³", "cm³", "m³",
    "gal",
    "gal",
    "qt",
    "qt",
    "cu in",
    "fl oz",
    "cup",
    "tbsp",
    "tsp",
    "gal",
    "qt",
    "pt",
    "fl oz",
    "bsh",
    "bsh",
    "barrels",
    "FBM", "cd-ft"
)

/**
 * Factors are in m/s. km/h is 1000/3600 ≈ 0.2778 and mph is 1609.344/3600 = 0.44704. The "mps"
 * entry 1609.344 is miles per second.
 */
val speeds = doubleArrayOf(
    // meter per second
    1.0, 0.01, 1000.0, 0.277777777778,
    //ft/s, mps, mile/h, Mach1
    0.3048, 1609.344, 0.44704, 340.29,
    0.5144444, // knot
    299792458.0, // sol, light speed (vacuum)
    199861638.0, // sol, light speed (glass)
    299702547.0, // speed of light (air)
    225407863.0, // speed of light (water)
    228849204.0, // speed of light (ice)
    5000.0, // speed of sound in metal
    1500.0, // speed of sound in water
    0.000084667, // ft/h
    0.055880111, // furlong/h (survey)
    201.1684, // furlong/s (survey)
    0.000007056, // in/h
    0.0254 // in/s
)

val speedUnits = arrayOf(
    "m/s", "cm/s", "km/s", "km/h",
    "ft/s",
    "mps",
    "mph",
    "mach",
    "knot",
    "speed of light (vacuum)",
    "speed of light (glass)",
    "speed of light (air)",
    "speed of light (water)",
    "speed of light (ice)",
    "speed of sound (metal)",
    "speed of sound (water)",
    "ft/h",  "furlong/h (survey)", "furlong/s (survey)",
    "in/h", "in/s"
)

val speedSyms = arrayOf(
    "m/s", "cm/s", "km/s", "km/h",
    "ft/s",
    "mps",
    "mph",
    "M",
    "kn",
    "c",
    "c",
    "c",
    "c",
    "c",
    "c",
    "c",
    "ft/h", "furlong/h", "furlong/s",
    "in/h", "in/s"
)

/**
 * Factors are in watts, with W at 1.0 after kW at 1000.0. horsepower is 745.6998715822702 W, and a
 * ton of refrigeration, 3516.85284 W, is 12000 BTU/h at 0.29307107 W each.
 */
val powers = doubleArrayOf(
    /* kW */  1000.0, 1.0, // W
    0.001, 1000000000.0, // mW, GW
    745.6998715822702,
    0.29307107,
    0.00027777777778, // J/h,
    735.49875, // PS
    0.000376616,
    0.022596965,
    1.3558179,
    0.0027241, // km-f m/h
    0.1634442, // km-f m/m
    9.80665, // km-f m/s
    746.0, /*電動馬力*/ 746.043 /*水動馬力*/,
    0.016666667, // joule/min
    1.0, // joule/s
    0.001163, // IT calorie/h
    0.06978, // IT calorie/m
    4.1868, // IT calorie/s
    17.5842642, // IT BTU/m
    1055.055852, // IT BTU/s
    3516.85284, // 冷凍噸
    0.04214011 // lb ft²/s³
)
val powerUnits = arrayOf(
    /*kW*/"kW", "W",  // Watt, milliwatt,
    "mW", "GW", "horsepower (hp)", "BTU/h (IT)", "joules/h", "horsepower (PS-metric)", "ft lb-f/h",
    "ft lb-f/m", "ft lb-f/s", "km-f m/h", "km-f m/m",
    "km-f m/s", "horsepower (electric)", "horsepower (water)", "joule/m", "joule/s", "calorie/h (IT)",
    "calorie/m (IT)", "calorie/s (IT)", "BTU/m (IT)", "BTU/s (IT)",
    "ton of refrigeration",
    "lb ft²/s³"
)

val powerSyms = arrayOf(
    "kW",
    "W",  // Watt, milliwatt,
    "mW",
    "GW", "hp",
    "BTU/h",
    "J/h",
    "PS",
    "ft lb-f/h",
    "ft lb-f/m",
    "ft lb-f/s", "km-f m/h", "km-f m/m", "km-f m/s",
    "hp", "hp",
    "joule/m",
    "joule/s",
    "calorie/h", "calorie/m", "calorie/s",
    "BTU/m", "BTU/s",
    "TR",
    "lb ft²/s³"
)

/**
 * Factors are in newton-metres. kg-m is 9.80665, one kilogram-force acting at one metre.
 */
val torques = doubleArrayOf(
    1.0  /*Nm*/,
    9.80665 /*kg-m*/,
    0.00009808, // g-cm
    1.355817948 /*lb-ft*/,
    0.112984829 /*lb-in*/,
    0.0980665, // kg-cm,
    0.01, // Ncm
    0.084738622, // oz-ft
    0.007061552 // oz-in
)
val torqueUnits = arrayOf("Nm", "kg-m", "g-cm", "lb-ft", "lb-in", "kg-cm",
    "Ncm", "oz-ft", "oz-in")
val torqueSyms = arrayOf("Nm", "kg-m", "g-cm", "lb-ft", "lb-in", "kg-cm",
    "Ncm", "oz-ft", "oz-in")

/**
 * Factors are in pascals, e.g. atm 101325.0, PSI 6894.757 and MPa 1000000.0.
 */
val pressures = doubleArrayOf(
    1.0, 1000.0, 6894.757,
    101325.0, // atm
    100000.0, // bar
    3386.389, // inch Hg
    1333.22, // cm Hg
    1000000.0, // MPa
    1000000000.0, // GPa
    6894757.28, // kip/in²
    47880.25888889, // kip/ft²
    0.1, // microbar
    100.0, // millibar
    133322.390,  // meter Hg
    249.0889083, // inch of water (39.2° F)
    9.80665 /*kg-f/m²*/
)

val pressureUnits = arrayOf(
    "Pa", "kPa", "PSI (lb-f/in²)",
    "atm",
    "bar",
    "in Hg (32F)", "cm Hg (0C)",
    "MPa",
    "GPa",
    "kip/in²",
    "kip/ft²",
    "microbar",
    "millibar",
    "m Hg",
    "in of water (39.2F)",
    "kg-f/m²"
)
val pressureSyms = arrayOf(
    "Pa", "kPa", "PSI",
    "atm",
    "bar",
    "in Hg", "cm Hg", "MPa", "GPa",
    "kip/in²",
    "kip/ft²",
    "μbar",
    "mbar",
    "m Hg",
    "iwg",
    "kg-f/m²"
)

/**
 * Factors are in bytes with binary prefixes, each step 1024 times the last. So GB is 2^30 =
 * 1073741824 and a bit is 1/8 byte.
 */
val bytes = doubleArrayOf(
    0.125, 1.0,
    1024.0, //Kilobyte (KB)
    1048576.0, //Megabyte (MB)
    1073741824.0, //Gigabyte (GB)
    1099511627776.0, //Terabyte (TB)
    1125899906842624.0, //Petabyte (PB)
)

val byteUnits = arrayOf("Bits", "Bytes", "Kilobytes (KB)", "Megabytes (MB)", "Gigabytes (GB)", "Terabytes",
    "Petabytes")
val byteSyms = arrayOf("Bit", "B", "KB", "MB", "GB", "TB", "PB")

/**
 * Factors are in joules. kWh is 1000 W × 3600 s = 3600000 J, and GWh scales that by 10^6.
 */
val energys = doubleArrayOf(
    /*joule*/1.0, 1000.0, //kJ
    1000.0 * 1000.0, // MJ
    3600000.0, // kWh
    3600000.0*1000*1000, // GWh
    4.1868, // IT calorie
    4186.0, // nutritional calorie
    1.60219e-19, // eV
    1.055e8,    // therm
    1055.0559, // British thermal unit (btu)
    1054.3503, // British thermal unit (thermochemical)
    4.184, // calorie (thermochemical)
    1.0, // Nm
    3600.0,     // watt hours
    1.0,    // watt seconds
    4.184e9,  // ton (explosive)
    4185.8,   // kg cal
    9.80665,    // kg-f m
    0.007061552,    // in oz
    0.112984825,    // in lb
    2684519.5,    // hp-h
    1.0e-7  // erg (CGS)
)

val energyUnits = arrayOf("J", "kJ", "MJ", "kWh", "GWh", "cal (IT)", "cal (nutritional)", "eV", "therms", "btu",
    "btu (thermochemical)", "cal (thermochemical)", "Nm", "Wh", "Ws", "ton (explosive)",
    "kg cal",
    "kg-f m",
    "in oz",
    "in lb",
    "hp-h",
    "erg")
val energySyms = arrayOf("J", "kJ", "MJ", "kWh", "GWh", "cal", "cal", "eV", "therms", "btu", "btu", "cal",
    "Nm",
    "Wh",
    "Ws",
    "ton",
    "kg cal",
    "kg-f m",
    "in oz",
    "in lb",
    "hp-h",
    "erg")

// forces
val forces = doubleArrayOf(
    /*force*/1.0, 1000.0, // kilo-Newton (force)
    1000.0 * 1000.0, // mega-Newton (force)
    9.80665, // kgf
    4.448222, // lbf
    0.000_01,  // dyne
    0.0980665, // decagram-f
    0.00980665,   // gf,
    4448.2216, // kip
    0.27801385 /*oz-f*/,
    0.00980665 /*pond*/,
    9964.016384,    // long tons-f
    9806.65, // t-f
    8896.4432, // short tons-f
    0.13825495 /*poundal*/,
    1000.0, // sthene
    1.0 // J/m
)

/**
 * Index-matched to forces, whose values are in newtons, e.g. kgf is 9.80665 N.
 */
val forceUnits = arrayOf("N", "kN", "MN", "kgf", "lbf", "dynes", "decagram-f", "gf", "kip", "oz-f", "pond",
    "tons-f (long)",
    "t-f",
    "tons-f (short)",
    "poundal",
    "sthene",
    "J/m"
)
val forceSyms = arrayOf("N", "kN", "MN", "kgf", "lbf", "dyn", "dag-f", "gf", "kip", "oz-f", "pond",
    "t-f", "t-f", "t-f", "pdl", "sn", "J/m")

// area
val areas = doubleArrayOf(
    /*cm²*/1.0, 10000.0, // m²
    10000000000.0, // km²
    100000000.0, // hectare
    6.4516, // inch²
    929.0304, // ft²
    25899881103.36, // mile²
    40468564.224,  // acre
    8361.2736 /*yard²*/,
    8361.30708 /*yard² (survey)*/,
    0.01, // mm²
    33445094.400000002, // acre (commercial)
    92903.04, // square
)

/**
 * Index-matched to areas, whose factors are in cm². m² is 10000 cm² and in² is 2.54² = 6.4516 cm².
 */
val areaUnits = arrayOf("cm²", "m²", "km²", "hectares",
    "in²",
    "ft²",
    "mi²",
    "acres",
    "yard²", "yard² (survey)", "mm²", "acres (commerical)", "square")
val areaSyms = arrayOf("cm²", "m²", "km²", "ha", "in²", "ft²", "mi²", "ac", "yd²", "yd²", "mm²", "ac", "square")

/**
 * Factors are in hertz, with angular rates converted through one revolution. °/h is 1/(360 × 3600)
 * = 1/1296000 Hz, rad/s is 1/(2π) ≈ 0.159 Hz, and r/s is 1 Hz.
 */
val freqs = doubleArrayOf(
    /*mHz*/0.001, 1.0 /*Hz*/,
    1000.0 /*kHz*/,
    1e6 /*MHz*/,
    1e9 /*GHz*/,
    1/1296000.0, // °/hour
    1/21600.0, // °/min
    1/360.0, // °/sec
    4.420970662129218e-05, // rad/hour
    0.002652582373823553, // rad/min
    0.15915494327375637, // rad/s
    2.777_777_777_777_777_777_78e-4, // r/h
    1/60.0, // r/m
    1.0, // r/s
    1e12   // THz
)
val freqUnits = arrayOf("mHz", "Hz", "khz", "MHz", "GHz", "°/h", "°/m", "°/s", "rad/h", "rad/m",
    "rad/s",
    "revolution/h", "revolution/m", "revolution/s", "Terahertz (THz)")

val freqSyms = arrayOf("mHz", "Hz", "khz", "MHz", "GHz", "°/h", "°/m", "°/s", "rad/h", "rad/m",
    "rad/s",
    "r/h", "r/m", "r/s", "THz")

val fuels = doubleArrayOf(
    /*l/100km*/1.0,
    282.48093633182214, //mpg(US)
    454.609, //mpg(UK)
    62.1371192237334, //km/l
    100.0, //g/100miles(US)
    235.21458333333334, //g/100miles(UK)
    378.5411784,
    2.824809363318222,
    4.54609,
    1.609344,
    2.352145833333333,
    3.785411784
    )
val fuelUnits = arrayOf("l/100km", "mpg (US)", "mpg (UK)", "km/l", "g/100 miles (US)", "g/100 miles (UK)")
val fuelSyms = arrayOf("l/100km", "mpg", "mpg", "km/l", "g/100mi", "g/100mi")

// acceleration
val accels = doubleArrayOf(
    1.0 /*m/s²*/,
    1e-4, // centigal
    1e-2, // cm/s²
    1e-3, // decigal
    0.1, // dm/s²
    10.0, // dam/s²
    0.3048,
    9.80665,    // (g)-unit (US)
    0.01,  /*gal*/
    1.0e-2, /*galileo*/
    9.80665, // gn
    9.80665, // gravity
    100.0,  //hm/s²
    0.0254, // in/s²
    0.27777777778, // km/h s
    1000.0, // km/s²
    0.0074506666667, // mi/h min
    0.44704, // mi/h s
    1609.344, // mi/s²
    0.00001, // milligal
    0.001    // mm/s²
)
/**
 * Index-matched to accels, whose factors are in m/s². g-unit is 9.80665, and mi/h min is
 * 0.44704/60 ≈ 0.0074507.
 */
val accelUnits = arrayOf(
    "m/s²",
    "centigal",
    "cm/s²",
    "decigal",
    "dm/s²",
    "dam/s²",
    "ft/s²",
    "g-unit",
    "gal",
    "galileo",
    "gn",
    "grav",
    "hm/s²",
    "in/s²",
    "km/h s",
    "km/s²",
    "mi/h min",
    "mi/h s",
    "mi/s²",
    "milligal",
    "mm/s²"
)
val accelSyms = arrayOf(
    "m/s²",
    "centigal",
    "cm/s²",
    "decigal",
    "dm/s²",
    "dam/s²",
    "ft/s²",
    "g-unit",
    "gal",
    "galileo",
    "gn",
    "grav",
    "hm/s²",
    "in/s²",
    "km/h s",
    "km/s²",
    "mi/h min",
    "mi/h s",
    "mi/s²",
    "milligal",
    "mm/s²"
)

/**
 * Factors are in degrees. rad is 180/π ≈ 57.2958, and gradian is 0.9 because 400 gon make 360°.
 */
val angles = doubleArrayOf(
    1.0 /*degree*/,
    57.29577951308232 /*rad*/,
    0.9,    // gradian
    1/60.0, // minute
    1/3600.0, // second
    360.0/6400.0,  // NATO mil
    360.0,  // revolution
    360.0/32.0, // point
    90.0,   // right angle
    60.0    // sextant
)
val angleUnits = arrayOf(
    "°", "rad", "gon (grad)",
    "' (minute)",
    "\" (second)",
    "mil",
    "r (revolution)",
    "point",
    "right angle",
    "sextant")
val angleSyms = arrayOf(
    "°", "rad", "gon",
    "'",
    "\"",
    "mil",
    "r",
    "pt",
    "∟",
    "sextant"
)
