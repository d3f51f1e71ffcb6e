/*
 * Menu entry that opens the ObjetivosEspecificos form when run; its caption depends on the
 * institution id.
 */
package menu;

import renvovo.Formulario2004;
import renvovo.objetivosespecificos.ObjetivosEspecificos;

import ralvoto.SbMenuItem;

public class MenuItemObjetivosEspecificos extends SbMenuItem
{
    public MenuItemObjetivosEspecificos()
    {
         setText("Objetivos Específicos");
	 // When the id is 2, this replaces the caption set just above.
	 if (Formulario2004.getInstitucionId().intValue()==2)
	 setText("Resultados");
	 activar();
    }

    public void ejecutarAccion()
    {
        new ObjetivosEspecificos("Objetivos Especificos");
    }
}
